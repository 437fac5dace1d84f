/*
 * Shows a bottom sheet that shares a web page, an image or a text to a WeChat chat or to Moments
 * through the WeChat open SDK. Each factory stores a share-type int under the TAG key plus the
 * content. onActivityCreated reads the type and prepares the content: for a web page it fills the
 * fields and loads a 200x200 thumbnail, and for an image it loads the bitmap. It then wires the
 * two target buttons, which check that WeChat is installed, report event CODE_1008 and hand off to
 * share, shareImage or shareText according to the type. The bitmap field is filled asynchronously
 * by Glide and read at send time, so what is sent depends on whether loading has finished.
 */
package io.dcloud.common_lib.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.common_lib.common.CommonAPiService;
import io.dcloud.common_lib.databinding.DialogWxShareBinding;
import io.dcloud.common_lib.net.NetWorkApi;

/**
 * @FileName :io.dcloud.common_lib.dialog.WxShareDialog
 * @Description :微信分享
 **/
public class WxShareDialog extends BottomSheetDialogFragment {

    private static final String TAG = "WxShareDialog";
    /**
     * Values stored under the TAG key; onActivityCreated and both target buttons branch on them.
     */
    public static final int SHARE_WEB_TYPE = 1;
    public static final int SHARE_IMAGE_TYPE = 2;
    public static final int SHARE_TEXT_TYPE = 3;
    private DialogWxShareBinding mBinding;
    private String title;
    private String description;
    private String openUrl;
    /**
     * Web-page thumbnail or image to share, set by a Glide callback or a Base64 decode; it stays
     * null until loading completes and is cleared in onDestroy.
     */
    private Bitmap bitmap;

    private IWXAPI mIwxapi;

    /**
     * Read from the arguments; getInt yields 0 when the key is absent, in which case the target
     * buttons only report the event and send nothing.
     */
    private int shareType;

    /**
     * 分享链接
     */
    public static WxShareDialog newInstance(String title, String description, String openUrl, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("openUrl", openUrl);
        bundle.putString("imageUrl", imageUrl);
        // TAG doubles as the argument key for the share type.
        bundle.putInt(TAG, SHARE_WEB_TYPE);
        WxShareDialog wxShareDialog = new WxShareDialog();
        wxShareDialog.setArguments(bundle);
        return wxShareDialog;
    }

    /**
     * 分享链接
     */
    public static WxShareDialog newInstance(String title, String imageUrl, String openUrl) {
        // The parameter order differs from the four-argument form: the image URL comes second
        // here, and the description is passed as null.
        return newInstance(title, null, openUrl, imageUrl);
    }

    /**
     * 分享文本
     */
    public static WxShareDialog newTextShareInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, SHARE_TEXT_TYPE);
        bundle.putString("text", text);
        WxShareDialog wxShareDialog = new WxShareDialog();
        wxShareDialog.setArguments(bundle);
        return wxShareDialog;
    }

    /**
     * 分享图片
     */
    public static WxShareDialog newImageShareInstance(String image) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, SHARE_IMAGE_TYPE);
        bundle.putString("image", image);
        WxShareDialog wxShareDialog = new WxShareDialog();
        wxShareDialog.setArguments(bundle);
        return wxShareDialog;
    }

    public static WxShareDialog newImage64ShareInstance(String image) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, SHARE_IMAGE_TYPE);
        // A null image URL makes initShareImage decode the Base64 data instead.
        bundle.putString("image", null);
        bundle.putString("data", image);
        WxShareDialog wxShareDialog = new WxShareDialog();
        wxShareDialog.setArguments(bundle);
        return wxShareDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogWxShareBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        // The sheet closes only through cancel, copy or a completed share.
        setCancelable(false);
        // This API object is used for the install checks and for sendReq in every share path.
        mIwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");

        shareType = getArguments().getInt(TAG);
        Log.i(TAG, "onActivityCreated: " + shareType);

        // Text shares need no preparation because the text is read at send time; the copy-link
        // button is shown only for web shares, the only type that sets openUrl.
        if (shareType == SHARE_WEB_TYPE) {
            initShareWeb();
            mBinding.tvCopyHttp.setVisibility(View.VISIBLE);
        } else if (shareType == SHARE_IMAGE_TYPE) {
            initShareImage(null);
        }
        mBinding.tvShareCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.ivPYQ.setOnClickListener(v -> {
            if (!mIwxapi.isWXAppInstalled()) {
                Toast.makeText(getContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
            // The event is reported before sending, for every share type, whether or not anything
            // is sent afterwards.
            sendHttp("CODE_1008");
            if (shareType == SHARE_WEB_TYPE) {
                // WXSceneTimeline posts to Moments; the chat button below uses WXSceneSession with
                // the same branching.
                share(SendMessageToWX.Req.WXSceneTimeline);
            } else if (shareType == SHARE_IMAGE_TYPE) {
                shareImage(SendMessageToWX.Req.WXSceneTimeline);
            } else if (shareType == SHARE_TEXT_TYPE) {
                shareText(SendMessageToWX.Req.WXSceneTimeline);
            }

        });
        mBinding.ivWX.setOnClickListener(v -> {
            if (!mIwxapi.isWXAppInstalled()) {
                Toast.makeText(getContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
            sendHttp("CODE_1008");
            if (shareType == SHARE_WEB_TYPE) {
                share(SendMessageToWX.Req.WXSceneSession);
            } else if (shareType == SHARE_IMAGE_TYPE) {
                shareImage(SendMessageToWX.Req.WXSceneSession);
            } else if (shareType == SHARE_TEXT_TYPE) {
                shareText(SendMessageToWX.Req.WXSceneSession);
            }
        });

        mBinding.tvCopyHttp.setOnClickListener(v -> {
            // Puts openUrl on the clipboard as plain text, then closes the sheet.
            ClipboardManager cmb = (ClipboardManager) getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("分享:", openUrl));
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }

    /**
     * Called once Glide has delivered a bitmap, so a pending image share can be sent.
     */
    interface OnDownLoadImage {
        void onDownLoad();
    }

    /**
     * With an empty image URL, the Base64 "data" argument is decoded synchronously into bitmap. A
     * Glide load of the URL at its original size follows in either case, and when Glide delivers a
     * result it replaces bitmap and fires the callback.
     */
    private void initShareImage(OnDownLoadImage onDownLoadImage) {
        String url = getArguments().getString("image");
        if (TextUtils.isEmpty(url)) {
            String data = getArguments().getString("data");
            byte[] decode = Base64.decode(data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        }
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .thumbnail(0.6f)
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                        if (onDownLoadImage != null) {
                            onDownLoadImage.onDownLoad();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Copies the web-share fields from the arguments; the thumbnail is loaded only when imageUrl
     * is non-empty, otherwise bitmap stays null.
     */
    private void initShareWeb() {
        title = getArguments().getString("title");
        description = getArguments().getString("description");
        openUrl = getArguments().getString("openUrl");
        String url = getArguments().getString("imageUrl");
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .thumbnail(0.6f)
                    .override(200, 200)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmap = resource;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

    }

    /**
     * The same text is used as the message body and its description; the sheet closes right after
     * the request is handed to the SDK.
     */
    private void shareText(int mTargetScene) {
        String text = getArguments().getString("text");
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text";
        req.message = msg;
        req.scene = mTargetScene;
        mIwxapi.sendReq(req);
        dismiss();
    }

    /**
     * If the image is not ready, a load is started and this method runs again from the callback
     * with the same scene. For example, a chat tap before loading ends sends to WXSceneSession
     * once the bitmap arrives.
     */
    private void shareImage(int mTargetScene) {
        if (bitmap == null) {
            initShareImage(() -> {
                shareImage(mTargetScene);
            });
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);


        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = mTargetScene;
        mIwxapi.sendReq(req);
        dismiss();
    }

    /**
     * A second install check with its own toast; unlike the callers, it returns without
     * dismissing.
     */
    private void share(int mTargetScene) {
        if (!mIwxapi.isWXAppInstalled()) {
            Toast.makeText(getContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i(TAG, "onActivityCreated: SHARE_WEB_TYPE" + openUrl);
        Log.i(TAG, "onActivityCreated: SHARE_WEB_TYPE" + title);
        Log.i(TAG, "onActivityCreated: SHARE_WEB_TYPE" + (bitmap == null));
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = openUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        // bitmap may still be null here if the thumbnail load has not finished or no imageUrl was
        // given.
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = mTargetScene;
        mIwxapi.sendReq(req);
        dismiss();
    }

    /**
     * 上报事件统计，例如 CODE_1008: 微信分享
     */
    private void sendHttp(String eventCode) {
        // Sends a one-entry map containing the event code. The response is ignored, and observing
        // with the view lifecycle owner stops delivery once the view is destroyed.
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("eventCode", eventCode);
        NetWorkApi.getService(CommonAPiService.class)
                .offLineAdd(map).observe(getViewLifecycleOwner(), response -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the image reference when the fragment is destroyed.
        bitmap = null;
    }

}
