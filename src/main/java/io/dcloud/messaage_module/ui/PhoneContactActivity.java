/*
 * Reads the phone's contacts and lists them so the user can open the system SMS composer for any
 * number. After READ_CONTACTS is granted, a worker thread queries each contact's phone rows into a
 * list. The list goes back to the main thread as a Handler message with what 1, which closes the
 * progress dialog and sets the RecyclerView adapter. A tapped number uses the cached smsContent as
 * the message body; when none is cached, the presenter is asked for one and resultMsn caches it
 * and opens the composer. onDestroy drops the handler, so a read that finishes later posts
 * nothing.
 */
package io.dcloud.messaage_module.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.adapter.PhoneContactAdapter;
import io.dcloud.messaage_module.databinding.ActivityPhoneContactBinding;
import io.dcloud.messaage_module.entity.PhoneContactEntity;
import io.dcloud.messaage_module.presenter.MessageTypePresenter;
import io.dcloud.messaage_module.view.IMessageTypeView;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactActivity extends BaseActivity<IMessageTypeView, MessageTypePresenter, ActivityPhoneContactBinding> implements IMessageTypeView {
    private static final String TAG = "PhoneContactActivity";
    /**
     * Message body from the server; null until the first resultMsn reply, after which every later
     * tap reuses it without another request.
     */
    private String smsContent;

    @Override
    protected MessageTypePresenter getPresenter() {
        return new MessageTypePresenter();
    }

    @Override
    protected ActivityPhoneContactBinding getViewBind() {
        return ActivityPhoneContactBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the layout manager and divider before the permission request, so the list is
        // ready before any adapter can arrive.
        initView();
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_CONTACTS)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // When any permission is denied, no dialog is shown and nothing is loaded,
                        // so the list stays empty.
                        if (allGranted) {
                            startProgressDialog();
                            // The read issues one extra query per contact, so it runs off the main
                            // thread; its result returns only through handler.
                            new Thread(() -> getAllContancts()).start();
                        }
                    }
                });
    }

    /**
     * Runs on the main thread from handleMessage and builds a fresh adapter from the list it is
     * given.
     */
    private void setData(List<PhoneContactEntity> entityList) {
        if (mViewBinding == null) return;
        PhoneContactAdapter adapter = new PhoneContactAdapter(mContext, entityList);
        mViewBinding.mRecycleView.setAdapter(adapter);
        adapter.setMessageListener((itemText, itemPhone) -> {
            // With no cached body, the tapped phone goes to the presenter, and its reply arrives
            // in resultMsn with that phone, which then opens the composer.
            if (TextUtils.isEmpty(smsContent)) {
                //请求 服务器获取、
                mPresenter.getSendMsgContent(itemPhone);
            } else {
                sendSMS(itemPhone, smsContent);
            }
        });
    }

    /**
     * 读取手机联系人
     */
    private void getAllContancts() {
        List<PhoneContactEntity> entityList = new ArrayList<>();
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // A null cursor opens this app's settings page and returns without posting a message, so
        // the progress dialog is then closed only by onStop.
        if (cursor == null) {
            try {
                // 打开系统设置中的应用详情页
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                // Used when the app details page cannot be started; it opens the general
                // application list instead.
                startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }
            return;
        } else {
            while (cursor.moveToNext()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                int hasNumber = Integer.parseInt(contactId);
                if (hasNumber > 0) {
                    // Phone rows whose CONTACT_ID equals this contact's id; each number becomes
                    // its own entry, so a contact with two numbers gives two list rows.
                    Cursor numCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                    while (numCursor.moveToNext()) {
                        String number = numCursor.getString(numCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Rows of a contact with an empty display name are not added.
                        if (!TextUtils.isEmpty(name)) {
                            entityList.add(new PhoneContactEntity(name, number));
                        }
                    }
                    numCursor.close();
                }
            }
        }
        // 关闭游标
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Reads the field once into a local, because onDestroy on the main thread may set handler
        // to null while this worker thread is still running.
        Handler target = handler;
        if (target == null) return;
        // A finishing activity gets no message, so setData is not reached after the screen starts
        // closing.
        if (isFinishing()) return;
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = entityList;
        target.sendMessage(msg);
    }

    private void sendSMS(String toNumber, String smsBody) {
        Uri smsToUri = Uri.parse("smsto:" + toNumber);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it; this field is set
     * while the activity is built on the main thread, so handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Code 1 is the only code sent in this class, and its obj is the contact list built by
            // getAllContancts.
            if (msg.what == 1) {
                stopProgressDialog();
                @SuppressWarnings("unchecked")
                List<PhoneContactEntity> entityList = (List<PhoneContactEntity>) msg.obj;
                setData(entityList);
            }
        }
    };

    /**
     * Caches the body before sending, so later taps in setData skip the server request.
     */
    @Override
    public void resultMsn(String phone, String msn) {
        this.smsContent = msn;
        sendSMS(phone, msn);
    }

    private void initView() {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Marks the RecyclerView's size as independent of adapter content, so item changes don't
        // force it to measure itself again.
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the progress dialog whenever the screen leaves view, including the null-cursor
        // case where no message is sent.
        stopProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued messages and then sets handler to null; the worker thread checks for null
        // before sending, so a late result is dropped.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
