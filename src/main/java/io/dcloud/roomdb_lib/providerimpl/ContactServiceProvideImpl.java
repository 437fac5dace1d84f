/*
 * Implements the contact service routed at "/provide/message_contact_provide" by forwarding each
 * call to the contact DAO of MainDB, and exposes ContactTable rows through the IContactProvider
 * interface. init must run first, because every other method except deleteAll uses mainDB without
 * a null check. The list queries observe the DAO's LiveData once, copy the rows into a
 * List<IContactProvider> and publish that list on a MutableLiveData. The write methods act on the
 * table directly, and addAllContact runs its replace-all on the disk IO executor.
 */
package io.dcloud.roomdb_lib.providerimpl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.roomdb_lib.MainDB;
import io.dcloud.roomdb_lib.table.ContactTable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/provide/message_contact_provide")
public class ContactServiceProvideImpl implements ContactServiceProvide {
    private static final String TAG = "ContactServiceProvideIm";

    private MainDB mainDB;
    /**
     * Shared by every call of the one-argument getContactList, which always returns this same
     * instance, so a later query's result replaces what earlier callers are observing.
     */
    private MutableLiveData<List<IContactProvider>> listMutableLiveData = new MutableLiveData<>();

    @Override
    public void init(Context context) {
        mainDB = MainDB.getInstance(context);

    }

    @Override
    public LiveData<List<IContactProvider>> getContactList(String ownUserId) {
        LiveData<List<ContactTable>> listLiveData = mainDB.getContactDao().queryOwContact(ownUserId);
        // Observes without a lifecycle owner and removes itself on the first emission, so the
        // caller gets a one-shot snapshot and later table changes are not forwarded.
        listLiveData.observeForever(new Observer<List<ContactTable>>() {
            @Override
            public void onChanged(List<ContactTable> contactTables) {
                listLiveData.removeObserver(this);
                // The copy is needed because a List<ContactTable> cannot be returned as a
                // List<IContactProvider>, even though ContactTable implements the interface.
                List<IContactProvider> contactProviders = new ArrayList<>(contactTables.size());
                contactProviders.addAll(contactTables);
                listMutableLiveData.setValue(contactProviders);
            }
        });
        return listMutableLiveData;
    }

    @Override
    public boolean isDeleteUser(String updateUserId) {
        // True when the DAO returns a record for this id, false when it returns null.
        return mainDB.getContactDao().isDeleteUser(updateUserId) != null;
    }

    @Override
    public void updateDeleteState(String updateUserId) {
        // Uses the same DAO call that deleteContact makes with 1, passing 0 instead.
        mainDB.getContactDao().updateSetNoDelete(updateUserId, 0);
    }

    @Override
    public List<IContactProvider> queryManagerList(String ownUserId) {
        List<ContactTable> contactTables = mainDB.getContactDao().queryManagerList(ownUserId);
        return new ArrayList<>(contactTables);
    }


    @Override
    public void deleteAll() {
        Log.i(TAG, "deleteAll: ");
        if (mainDB != null) {
            mainDB.getContactDao().deleteAll();
        }
    }

    @Override
    public void addContact(String contactTable) {
        // Returns without writing for empty input, for JSON that parses to null, and for a contact
        // already stored under the same chatId and ownUserId, so repeated calls insert no
        // duplicate.
        if (TextUtils.isEmpty(contactTable)) {
            return;
        }
        ContactTable contact = JSON.parseObject(contactTable, ContactTable.class);
        if (contact == null) {
            return;
        }
        IContactProvider iContactProvider = ContactServiceProvideImpl.this.queryInfoByChatId(contact.getChatId(), contact.getOwnUserId());
        if (iContactProvider != null) {
            return;
        }
        mainDB.getContactDao().insert(contact);
    }

    @Override
    public LiveData<List<IContactProvider>> getContactList(String ownUserId, String name) {
        LiveData<List<ContactTable>> listLiveData = mainDB.getContactDao().queryOwContactByName(name, ownUserId);
        // Unlike the one-argument overload, each call gets its own MutableLiveData, so two name
        // searches do not overwrite each other's result.
        MutableLiveData<List<IContactProvider>> listMutableLiveData = new MutableLiveData<>();
        listLiveData.observeForever(new Observer<List<ContactTable>>() {
            @Override
            public void onChanged(List<ContactTable> contactTables) {
                listLiveData.removeObserver(this);
                Log.i(TAG, "onChanged: " + contactTables.size());
                List<IContactProvider> contactProviders = new ArrayList<>(contactTables.size());
                contactProviders.addAll(contactTables);
                listMutableLiveData.setValue(contactProviders);
            }
        });
        return listMutableLiveData;
    }

    @Override
    public void clearUnRedMessage(String toUserId) {
        mainDB.getContactDao().clearUnRedMessage(toUserId);
    }

    @Override
    public LiveData<Long> queryUnReadSize(String ownUserId) {
        return mainDB.getContactDao().queryUnReadSize(ownUserId);
    }

    @Override
    public void updateMessageCount(String toUserId, int count, long msgCreate, String msgBody, int msgType, String msgId) {
        mainDB.getContactDao().updateMessageCount(toUserId, count, msgCreate, msgBody, msgType);
    }

    @Override
    public void addAllContact(String contactTablesJson) {
        if (TextUtils.isEmpty(contactTablesJson)) {
            return;
        }
        // Delete, parse and insert run on the disk IO executor, off the calling thread; any
        // exception from parsing or the DAO is caught and printed and never reaches the caller.
        AppExecutors.getInstance().getDiskIO().execute(() -> {
            try {
                // The table is cleared before parsing, so JSON that yields null or an empty list
                // leaves the table empty rather than unchanged.
                mainDB.getContactDao().deleteAll();
                List<ContactTable> contactTables = JSON.parseArray(contactTablesJson, ContactTable.class);
                if (contactTables == null || contactTables.isEmpty()) {
                    return;
                }
                mainDB.getContactDao().insertAll(contactTables);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public IContactProvider queryInfoByChatId(String chatId, String ownUserId) {
        return mainDB.getContactDao().queryInfoByChatId(chatId, ownUserId);

    }

    @Override
    public void updateSetTop(String chatId, boolean isTop) {
        mainDB.getContactDao().updateSetTop(chatId, isTop);
    }

    @Override
    public void updateSetShield(String chatId, boolean isShield) {
        mainDB.getContactDao().updateSetShield(chatId, isShield);
    }

    @Override
    public void updateState(String chatId, boolean msgAccessible) {
        mainDB.getContactDao().updateState(chatId, msgAccessible);
    }


    @Override
    public void deleteContact(String chatId) {
        // Deletion here is a flag update through updateSetNoDelete rather than a row removal;
        // updateDeleteState passes 0 to the same call.
        mainDB.getContactDao().updateSetNoDelete(chatId, 1);
    }

    @Override
    public void updateRemark(String chatId, String remark) {
        mainDB.getContactDao().updateRemark(chatId, remark);
    }
}
