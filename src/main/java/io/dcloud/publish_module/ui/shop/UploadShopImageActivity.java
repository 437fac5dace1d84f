/*
 * Collects a shop's media before creating or editing the shop. Background, video and logo each
 * come from a single gallery pick and are uploaded immediately, while the gallery images held in
 * an ImagesFragment are uploaded only when the title's done button is pressed. Request fields go
 * into the shared argument map, and every echoed or uploaded file id goes into uploadImgIds. Each
 * upload callback ends in submitUploadImage, which waits until image_count has been set by the
 * done button and the id list has reached it, then asks the presenter to create the shop when none
 * was passed in or to edit it otherwise. On success, the goods editor opens and a refresh event is
 * posted to ShopFragment.
 */
package io.dcloud.publish_module.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivityUploadShopImageBinding;
import io.dcloud.publish_module.entity.ShopBean;
import io.dcloud.publish_module.entity.ShopImageFileBean;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.fragment.ImagesFragment;
import io.dcloud.publish_module.gallery.GalleryActivity;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.ui.shop.fragment.ShopFragment;
import io.dcloud.publish_module.ui.shop.presenter.UploadImagePresenter;
import io.dcloud.publish_module.ui.shop.view.IUploadImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadShopImageActivity extends BaseActivity<IUploadImageView, UploadImagePresenter, ActivityUploadShopImageBinding> implements IUploadImageView {

    private static final String TAG = "UploadShopImageActivity";
    /**
     * Request codes for the three single-file slots; they are used both for the gallery result and
     * for the upload result, while code 7 marks images uploaded from the gallery fragment.
     */
    private static final int SELECT_SHOP_BACKGROUND = 9;
    private static final int SELECT_SHOP_VIDEO = 15;
    private static final int SELECT_SHOP_LOGO = 8;
    private ImagesFragment mFragment;
    /**
     * Hash of argument taken at the end of onCreate; on done, a different hash means a slot URL
     * has changed since then.
     */
    private int initialArgumentHash;
    /**
     * Number of file ids needed before submitting: the selected gallery images plus 3 for
     * background, video and logo. It stays 0 until done is pressed; for example, 2 gallery images
     * give 5.
     */
    private int image_count;
    private ArrayMap<String, Object> argument;
    /**
     * Ids of all current files, both echoed from the existing shop and newly uploaded; this list
     * is sent as fileIdList.
     */
    private ArrayList<String> uploadImgIds;
    /**
     * Local paths of gallery images already uploaded, so pressing done again does not upload them
     * a second time.
     */
    private ArrayList<String> uploadedPaths;
    private ShopBean mShopBean;
    /**
     * Id currently held by each slot, so a replacement upload can remove the old id from
     * uploadImgIds.
     */
    private String videoId;
    private String logoId;
    private String backgroundId;

    @Override
    protected UploadImagePresenter getPresenter() {
        return new UploadImagePresenter();
    }

    @Override
    protected ActivityUploadShopImageBinding getViewBind() {
        return ActivityUploadShopImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadImgIds = new ArrayList<>();
        uploadedPaths = new ArrayList<>();
        mShopBean = getIntent().getParcelableExtra("data");
        argument = new ArrayMap<>();
        // An empty fileIdList is present from the start, so it is part of the initial hash.
        argument.put("fileIdList",new ArrayList<>());
        initView();
        if(mShopBean!=null){
            List<ShopImageFileBean> files = mShopBean.getFiles();
            mPresenter.executeImage(files);
        }else {
            mPresenter.executeImage(null);
        }
        initialArgumentHash = argument.hashCode();//记录初始参数的哈希，用于判断是否有修改
    }

    @Override
    public void resultImage(ArrayList<LocalMedia> images) {
        getSupportFragmentManager().beginTransaction().replace(
                R.id.company, mFragment = ImagesFragment.newInstance(images, 5, 0, false))
                .commit();
        //回显ID
        if(images != null){
            for (LocalMedia image : images) {
                uploadImgIds.add(image.getId());
            }
        }
    }
    @Override
    public void resultOtherImage(ShopImageFileBean imageFileBean,int requestCode) {
        // Echoed slot files fill the same argument keys as a fresh upload, so the done checks
        // treat them as present without uploading them again.
        if(requestCode == SELECT_SHOP_LOGO){
            argument.put("storeLogoUrl", imageFileBean.getUrl());
            // The style query is appended only for the preview; the plain URL is what goes into
            // argument.
            GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopLogo,imageFileBean.getUrl()+"?x-oss-process=style/default");
            logoId = imageFileBean.getId();
        }else if(requestCode == SELECT_SHOP_VIDEO){
            argument.put("storeVideoUrl", imageFileBean.getUrl());
            GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopVideo,imageFileBean.getVideoCoverUrl()+"?x-oss-process=style/default");
            videoId = imageFileBean.getId();
        }else if(requestCode == SELECT_SHOP_BACKGROUND){
            argument.put("storeBackgroundUrl", imageFileBean.getUrl());
            GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopBackground,imageFileBean.getUrl()+"?x-oss-process=style/default");
            backgroundId = imageFileBean.getId();
        }
        // Every echoed file id counts toward image_count, including the three slot files.
        uploadImgIds.add(imageFileBean.getId());
    }

    private void initView() {

        //店铺背景
        mViewBinding.flSelectShopBackground.setOnClickListener(v->{
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("SELECT_TYPE", 0);
            intent.putExtra("select_mode", 2);
            startActivityForResult(intent, SELECT_SHOP_BACKGROUND);
        });
        //商铺视频
        mViewBinding.flSelectShopVideo.setOnClickListener(v->{
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("SELECT_TYPE", 1);
            intent.putExtra("select_mode", 2);
            startActivityForResult(intent, SELECT_SHOP_VIDEO);
        });

        //商铺LOGO
        GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopLogo, R.mipmap.img_puish_add);
        //LOGO选择
        mViewBinding.ivShopLogo.setOnClickListener(v -> {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("SELECT_TYPE", 0);
            intent.putExtra("select_mode", 2);
            startActivityForResult(intent, SELECT_SHOP_LOGO);
        });

        //完成
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(view -> {
            // Checks run in the order background, video, logo, gallery; the first missing item
            // shows its message and stops the submit.
            Object storeBackgroundUrl = argument.get("storeBackgroundUrl");
            if(storeBackgroundUrl == null){
                showMessage("请上传店铺背景");
                return;
            }
            Object storeVideoUrl = argument.get("storeVideoUrl");
            if(storeVideoUrl == null){
                showMessage("请上传店铺视频");
                return;
            }
            Object storeLogoUrl = argument.get("storeLogoUrl");
            if(storeLogoUrl == null){
                showMessage("请上传公司LOGO");
                return;
            }
            ArrayList<LocalMedia> selectImage = mFragment != null ? mFragment.getSelectImage() : null;
            if(mFragment!=null&&!mFragment.getSelectImage().isEmpty()){
                image_count = mFragment.getSelectImage().size() + 3;

                ArrayList<String> deleteIds = mFragment.getDeleteIds();
                // Ids the fragment marked as deleted leave uploadImgIds, so they neither count
                // toward image_count nor get sent in fileIdList.
                uploadImgIds.removeAll(deleteIds);
                //数量相等，哈希相等，且没有删除其他图片则直接进入下一步
                if(image_count == uploadImgIds.size() && argument.hashCode()==initialArgumentHash && deleteIds.isEmpty()){
                    saveUploadFileDataSuccess(1);
                }else {
                    // Blocks further done presses while uploads are pending; in this class only
                    // showError enables the button again.
                    mViewBinding.mCommonTitle.setEnabled(false);
                    //上传文件
                    boolean allUploaded = true;
                    for (LocalMedia localMedia : selectImage) {
                        //如果还没有文件ID，说明尚未上传
                        if (TextUtils.isEmpty(localMedia.getId()) && !uploadedPaths.contains(localMedia.getUploadPath())) {
                            //上传文件，上传完成后再提交
                            mPresenter.uploadImage(localMedia.getUploadPath(), localMedia.getUploadImageType()+1, 7);
                            allUploaded = false;
                        }
                    }
                    // When nothing needs uploading, the submit happens at once; otherwise each
                    // upload callback retries submitUploadImage, and the one that brings the id
                    // count up to image_count submits.
                    if (allUploaded) {
                        submitUploadImage();
                    }
                }

            }else {
                showMessage("请至少上传一张企业风采");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // The slot preview shows the local path immediately, but the slot URL in argument changes
        // only once resultUploadImage arrives.
        String path = data.getStringExtra("SINGLE_RESULT_PATH");
        if(requestCode == SELECT_SHOP_BACKGROUND){
            GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopBackground,path);
            mPresenter.uploadImage(path,1, SELECT_SHOP_BACKGROUND);
        }else if(requestCode == SELECT_SHOP_VIDEO){
            GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopVideo,path);
            mPresenter.uploadVideo(this,path,SELECT_SHOP_VIDEO);
        }else if(requestCode == SELECT_SHOP_LOGO){
            GlideUtil.getInstance().loadRoundImage(mViewBinding.ivShopLogo,path);
            mPresenter.uploadImage(path, 1, SELECT_SHOP_LOGO);
        }


    }
    @Override
    public void saveUploadFileDataSuccess(int type) {

        startActivity(new Intent(mContext,EditShopGoodsActivity.class).putExtra("data", mShopBean));
        // Event aimed at ShopFragment, posted before this screen finishes.
        EventBus.getDefault().post(new EventBusModel(ShopFragment.class,0,null));
        finish();
    }

    @Override
    public void resultUploadImage(String path, UploadImageBean bean,int requesCode) {
        // A slot upload replaces the slot URL and removes the previous id before the new one is
        // added, keeping one id per slot; replacing the logo twice still leaves a single logo id.
        if(requesCode == SELECT_SHOP_BACKGROUND){
            argument.put("storeBackgroundUrl", bean.getUrl());
            //新增文件id，删除旧文件id
            if(!TextUtils.isEmpty(backgroundId)){
                uploadImgIds.remove(backgroundId);
            }
            backgroundId = bean.getFileId();
        }else if(requesCode == SELECT_SHOP_LOGO){
            argument.put("storeLogoUrl", bean.getUrl());
            if(!TextUtils.isEmpty(logoId)){
                uploadImgIds.remove(logoId);
            }
            logoId = bean.getFileId();
        }else if(requesCode == SELECT_SHOP_VIDEO){
            argument.put("storeVideoUrl", bean.getUrl());
            if(!TextUtils.isEmpty(videoId)){
                uploadImgIds.remove(videoId);
            }
            videoId = bean.getFileId();
        }else if(requesCode == 7){
            // Recording the path stops the done button from uploading this image again.
            uploadedPaths.add(path);
        }

        uploadImgIds.add(bean.getFileId());
        // Runs after every upload, but does nothing before done sets image_count, so slot uploads
        // made earlier never submit on their own.
        submitUploadImage();
    }

    private void submitUploadImage() {
        if (image_count == 0) {
            //还未点击完成时不提交
            return;
        }
        // Submits once the count is reached; for example, image_count 5 goes through with ids for
        // background, video, logo and two gallery images.
        if (uploadImgIds.size() >= image_count) {
            //如果所有的图片全部上传完毕，则对商家信息进行操作
            argument.put("fileIdList", uploadImgIds);
            //删除Ids
            if(mFragment != null){
                argument.put("delFileIdList",mFragment.getDeleteIds());
            }
            // Whether a ShopBean came in under "data" decides between creating and editing.
            if(mShopBean == null){
                //如果店铺不存在则创建
                mPresenter.createGoodStore(argument);
            }else {
                //如果店铺已经存在则编辑
                mPresenter.editGoodStore(argument);
            }
        }
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);

        // Re-enables the done button that was disabled during uploading, so the user can retry
        // after an error.
        mViewBinding.mCommonTitle.setEnabled(true);
        if (apiResponse.code == 66666) {
            TextUtils.equals("G0027", apiResponse.errorCode);
        }
    }

}
