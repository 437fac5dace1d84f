/*
 * Static shortcuts to the contact DAO of the MainDB singleton. One returns an observable list of a
 * user's contacts, and the other inserts a row using the application context from CommentInject.
 */
package io.dcloud.roomdb_lib.help;

import android.content.Context;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.CommentInject;
import io.dcloud.roomdb_lib.MainDB;
import io.dcloud.roomdb_lib.table.ContactTable;

import java.util.List;

public class ContactDaoHelp {

    public static LiveData<List<ContactTable>> getData(Context context, String ownUserId) {
        return MainDB.getInstance(context).getContactDao().queryOwContact(ownUserId);
    }

    public static void addContact(ContactTable contactTable) {
        MainDB.getInstance(CommentInject.getApplication()).getContactDao().insert(contactTable);
    }
}
