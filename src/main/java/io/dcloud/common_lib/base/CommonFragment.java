/*
 * Base fragment with a lazily created loading dialog, toasts, Umeng page statistics and a string
 * store in SharedPreferences. Dialog and storage calls need the fragment attached, because
 * getContext supplies their context. Each resume and pause reports page start and end under the
 * subclass's simple name.
 */
package io.dcloud.common_lib.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

import io.dcloud.common_lib.dialog.LoadingDialog;

public class CommonFragment extends Fragment {
    private final static String TAG = "CommonFragment";
    private LoadingDialog loadingDialog;

    public void startProgressDialog() {//子线程调用会crash
        // Calls from other threads return without showing anything.
        if (Looper.myLooper()!=Looper.getMainLooper()){//子线程中
            return;
        }
        // Call only while added, because getContext() supplies the dialog's context.
        if (!isAdded()) {
            return;
        }
        // The dialog is built once with the current context and reused for the fragment's
        // lifetime.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (loadingDialog.isShowing()){
            return;
        }
        loadingDialog.show();
    }

    public void stopProgressDialog() {
        // Once detached, the dialog is left for onDestroy to close.
        if (isDetached()) {
            return;
        }
        if (loadingDialog == null) {
            return;
        }
        // Only hides the dialog; the instance is kept so the next start reuses it.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg))return;
        // Requires the fragment to be attached, since getContext supplies the toast's context.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: "+getClass().getSimpleName());
        // Paired with onPageEnd in onPause under the same name so Umeng can time each visit.
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: "+getClass().getSimpleName());
        MobclickAgent.onPageEnd(getClass().getSimpleName()); // 统计页面
    }

    public void putSpString(String key, String value) {
        // Empty values are logged and not saved.
        if (TextUtils.isEmpty(value)){
            Log.i(TAG,"putString: value 为null for->" + key);
            return;
        }
        // Shares the "SharedPreferences" store with CommonActivity; getContext must be non-null,
        // so only call while attached.
        SharedPreferences sp_sys = getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp_sys.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getSpString(String key) {
        SharedPreferences sp_sys = getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        // Returns "" when the key is absent.
        return sp_sys.getString(key, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes and drops the dialog however it was left, including after stopProgressDialog
        // returned early.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
