/*
 * Base activity that locks pages to portrait, registers them with AppManager, and offers a shared
 * loading dialog, toasts, a transparent status bar and a string store in SharedPreferences. On
 * ACTION_DOWN, a tap outside the focused EditText hides the keyboard and its cursor. On API 26
 * with a translucent or floating theme, onCreate clears the manifest orientation through
 * reflection and setRequestedOrientation ignores every request. onDestroy closes the dialog and
 * hands the activity back to AppManager.
 */
package io.dcloud.common_lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.common_lib.dialog.LoadingDialog;
import io.dcloud.common_lib.manager.AppManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 一些通用的方法
 */

public class CommonActivity extends AppCompatActivity {
    /**
     * Created lazily by startProgressDialog and set to null by stopProgressDialog, so each show
     * after a stop builds a new dialog.
     */
    private LoadingDialog loadingDialog;
    public Context mContext;
    /**
     * Subclasses set this to false to leave the keyboard and cursor alone on taps.
     */
    protected boolean interceptTouch = true;//是否拦截点击,默认都是拦截的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate; the override below turns this into a no-op on API 26
        // translucent themes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //8.0系统bug在透明主题强制使用请求方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Resets the orientation already read from the manifest, which the system would
            // otherwise enforce for such a theme.
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        // showToast uses mContext, so toasts only work after this line has run.
        mContext = this;
        //将此页面添加到任务栈
        AppManager.getInstance().addActivity(this);
    }

    //点击处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag or release never toggles the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (interceptTouch) {
                // isShouldHideKeyboard is true only for an EditText, so v is non-null whenever
                // getWindowToken is called here.
                if (isShouldHideKeyboard(v, ev)) { //判断焦点的位置再决定是否隐藏键盘
                    hideKeyboard(v.getWindowToken());
                    setCursorVisible(v, false);
                } else {
                    // A null or non-EditText focus passes through, because setCursorVisible only
                    // acts on an EditText.
                    setCursorVisible(v, true);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev);    //super 保证不影响原来的窗口事件
    }

    private void setCursorVisible(View v, boolean visible) {
        if (v instanceof EditText) {
            EditText et = ((EditText) v);
            et.setCursorVisible(visible);
        }
    }

    //是否隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean isIntercept = false;
        //焦点在输入框上时才判断
        if ((v instanceof EditText)) {
            // Example: an EditText at window position (100, 200), sized 300 by 50, gives bounds
            // 100 to 400 and 200 to 250; a tap at (150, 220) keeps the keyboard, (150, 300) hides
            // it.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    right = left + v.getWidth(),
                    top = l[1],
                    bottom = top + v.getHeight();
            // The comparisons are strict, so a tap exactly on an edge counts as outside.
            if ((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                //点击的是输入框本身,保持键盘
                isIntercept = false;
            } else {
                //点击的是输入框以外的区域
                isIntercept = true;
            }
        }
        return isIntercept;
    }

    private void hideKeyboard(IBinder token) {
        // A view no longer attached to a window has no token, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 加载框
     */
    public void startProgressDialog() {
        // Showing a dialog needs the main thread; calls from other threads are silently ignored.
        if (Looper.myLooper()!=Looper.getMainLooper()){//子线程中
            return;
        }
        // A finishing activity can no longer show a window, so the request is dropped.
        if (isFinishing()) {
            return;
        }
        // Repeated calls while the dialog is up show nothing more, so several requests share one
        // dialog.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            return;
        }
        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 消除loading
     */
    public void stopProgressDialog() {
        // While finishing, the dialog is left for onDestroy to close.
        if (isFinishing()){
            return;
        }
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * 显示消息提示
     * @param msg
     */
    public void showToast(String msg) {
        // Empty or null messages produce no toast.
        if (TextUtils.isEmpty(msg))return;
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 设置透明状态栏
     */
    public void statusBar() {
        //android 5.0以上设置方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The stable fullscreen layout flags let content draw behind the status bar, which is
            // then painted transparent.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // On API 19 and 20 only the translucent flag is available, which tints the bar instead
            // of clearing it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * 8.0系统透明主题的activity不能设置方向
     * 处理，重写依赖，提供了一个判断方法
     *
     * @return
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window style array and calls ActivityInfo.isTranslucentOrFloating
            // by reflection; any failure leaves the result false, so the orientation fix is
            // skipped.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, which removes the fixed
            // orientation.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 保存字符串到SharedPreferences,值为空时不保存
     *
     * @param key
     * @param value
     */
    public void putSpString(String key, String value) {
        // Empty values are dropped, so an existing entry can't be cleared with "".
        if (TextUtils.isEmpty(value)){return;}
        // CommonFragment uses the same file name and mode, so both read and write one store.
        SharedPreferences sp_sys = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp_sys.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public String getSpString(String key) {
        SharedPreferences sp_sys = getSharedPreferences("SharedPreferences", MODE_PRIVATE);
        // Returns "" when the key is absent.
        return sp_sys.getString(key, "");
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //8.0系统透明Theme activity固定方向bug处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopProgressDialog();
        // stopProgressDialog returns early when finishing, so the dialog is closed here in that
        // case.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Pairs with the addActivity call in onCreate.
        AppManager.getInstance().finishActivity(this);
    }
}
