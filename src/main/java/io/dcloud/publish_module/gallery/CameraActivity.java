/*
 * Opens a full-screen portrait camera that records video into the public DCIM folder and returns
 * the saved path to the caller. onCreate configures the camera view and its listener, then
 * requests permissions. The request callback sets allGranted and starts the preview once camera
 * and microphone are granted. After that, onResume and onPause resume and pause the view along
 * with the activity. A finished recording is announced to the media scanner and sent back as the
 * "url" extra with RESULT_OK before the activity finishes.
 */
package io.dcloud.publish_module.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;

import java.io.File;
import java.util.List;

public class CameraActivity extends CommonActivity {

    private static final String TAG = "CameraActivity";

    private JCameraView jCameraView;
    private boolean allGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is hidden from the first frame. onStart later adds the flags that also
        // hide navigation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_camera);

        jCameraView = findViewById(R.id.jCameraView);

        // Videos land in the shared DCIM directory, so the path returned to the caller points into
        // public storage.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String absolutePath = file.getAbsolutePath();
        //设置视频保存路径
        jCameraView.setSaveVideoPath(absolutePath);
        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(258);
        jCameraView.setTip("VIP用户可录制10秒视频");

        //设置视频录制质量
        jCameraView.setMediaQuality(1600000);

        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                Log.i(TAG,"recordSuccess: 拍照路径");
            }

            @Override
            public void recordSuccess(final String url, Bitmap firstFrame) {
                Log.i(TAG,"recordSuccess: 视频路径:"+url);

                // An empty path returns early: no result is set and the activity stays open.
                if(TextUtils.isEmpty(url)){
                    return;
                }

                // runOnUiThread runs the scan broadcast at once if this callback is already on the
                // UI thread and queues it otherwise. Setting the result and finishing below do not
                // wait for it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(url);
                        CameraActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))); // 通知图库更新
                    }
                });

                // The caller reads the recorded file's absolute path from the "url" extra.
                Intent intent = new Intent();
                intent.putExtra("url",url);
                setResult(RESULT_OK,intent);

                finish();

            }
        });

        // Preview starts once camera and audio are granted. If either is denied, the
        // camera is never resumed.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_SETTINGS,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList,
                                getString(R.string.string_permission_message),
                                "确定","取消");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {

                        scope.showForwardToSettingsDialog(deniedList, getString(R.string.string_permission_message2),"确定","取消");
                    }
                }).request((allGranted, grantedList, deniedList) -> {
                    // The lambda's allGranted parameter covers all four requested permissions and
                    // shadows the field, so this.allGranted is needed to reach the field. Only
                    // camera and audio are checked, so a denied settings or storage permission
                    // still starts the preview.
                    if(grantedList.contains(Manifest.permission.CAMERA) && grantedList.contains(Manifest.permission.RECORD_AUDIO)){
                        this.allGranted = true;
                        jCameraView.onResume();
                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19, so older versions only hide the
        // status bar. Running this in onStart reapplies the flags each time the activity becomes
        // visible again.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }else{
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this runs before the permission result arrives, so the flag is still
        // false and the preview waits for the request callback. After a pause, it restarts the
        // camera directly.
        if(allGranted && jCameraView != null){
            jCameraView.onResume();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // The view is paused on every pause, whether or not permissions were granted.
        if (jCameraView != null){
            jCameraView.onPause();
        }
    }

}
