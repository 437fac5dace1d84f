/*
 * Publishes a new second-hand material listing or edits an existing one; the mode depends on
 * whether the routed goodId is empty. In create mode the presenter is asked for an empty image
 * list. In edit mode the listing is loaded and resultDetailBean fills in the title, material info,
 * address, description and images. Material info arrives through an EventBus event, and the
 * address arrives through onActivityResult. On submit, media that are already uploaded contribute
 * their ids directly and the rest are uploaded; each resultUploadImage callback adds an id until
 * every selected item has one, then submit() sends a create or an edit request.
 */
package io.dcloud.publish_module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivityMaterialsBinding;
import io.dcloud.publish_module.entity.FileUrl;
import io.dcloud.publish_module.entity.GoodEditDetailBean;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.fragment.ImagesFragment;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.presenter.MaterialPresenter;
import io.dcloud.publish_module.ui.materinfo.SelectMaterialTypeActivity;
import io.dcloud.publish_module.view.MaterialView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布或编辑二手物料
 */
@Route(path = "/publish_old_material/material")
public class MaterialsActivity extends BaseActivity<MaterialView, MaterialPresenter, ActivityMaterialsBinding> implements MaterialView {
    public static final String TAG = "MaterialsActivity";
    /**
     * Request codes matched in onActivityResult. The address picker is started with
     * REQUEST_CODE_ADDRESS, while the material-info screen is opened with plain startActivity, so
     * its choice comes back through onEventBus.
     */
    public static final int REQUEST_CODE_INFO = 11;
    public static final int REQUEST_CODE_ADDRESS = 12;

    /**
     * 商品标题
     */
    private String title;
    /**
     * 物料信息
     */
    private MaterInfo materInfo;
    /**
     * 图片
     */
    private ImagesFragment mImageFragment;
    /**
     * File ids sent as fileIdList. They are filled from already-uploaded media and from upload
     * callbacks, and cleared at the start of a fresh submit or after a failing response.
     */
    private ArrayList<String> ids;
    /**
     * Error code kept by showError. While it is non-empty, the next submit click sends the current
     * ids without uploading anything.
     */
    private String goodError;

    private AddressBean mAddressBean;
    /**
     * Main image reference sent through executeMainIcon. When the local file with this path
     * finishes uploading, it is swapped for the returned server URL.
     */
    private String mainImageUrl;

    //商品类型
    @Autowired(name = "GoodTypeConfig")
    int goodType =0;
    @Autowired(name = "GOOD_TITLE_TAG")
    String mTitle;
    /**
     * Empty means create a new listing; non-empty means edit this id.
     */
    @Autowired(name = "GOOD_ID")
    String goodId;
    @Override
    protected MaterialPresenter getPresenter() {
        return new MaterialPresenter();
    }

    @Override
    protected ActivityMaterialsBinding getViewBind() {
        return ActivityMaterialsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before goodType, mTitle and goodId are read below, otherwise they
        // would still hold their defaults.
        ARouter.getInstance().inject(this);
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> MaterialsActivity.this.onBackPressed());
        mViewBinding.tvPublishLook.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine_common_web/web_show")
                .withString("title", "发布须知")
                .withString("url", UrlBase.H5_PUBLISH_AGREEMENT)
                .navigation());
        if (goodType==3)
        {
            mViewBinding.edtMaterialTitle.setHint("如：9成新H型钢低价出租");
        }
        if (TextUtils.isEmpty(goodId)) {
            mViewBinding.mCommonTitle.setTitleText(mTitle + "发布");
            // mImageFragment is only created in resultImage. Until then it is null, and submit
            // clicks return immediately.
            mPresenter.executeImage(null);
        } else {
            mViewBinding.mCommonTitle.setTitleText(mTitle);
            mViewBinding.tvMaterialSubmit.setText("提交");
            mPresenter.queryGoodDetailById(goodId);
        }
        // Registered here and unregistered in onDestroy, so material choices are only received
        // while this screen exists.
        EventBus.getDefault().register(this);
        mViewBinding.viewMaterialInfo.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectMaterialTypeActivity.class);
            if (materInfo != null) {
                intent.putExtra("materInfo", materInfo);
            }
            // A fixed goodType of 1 is passed here, not the injected field.
            intent.putExtra("goodType",1);
            startActivity(intent);
        });
        mViewBinding.viewMaterialAddress.setOnClickListener(v -> ARouter.getInstance()
                .build("/my_address/select_my_address")
                .navigation(this, REQUEST_CODE_ADDRESS));
        mViewBinding.tvMaterialSubmit.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                Log.i(TAG, "onSmClick: ");
                //获取选择的图片
                if (mImageFragment == null) return;
                // Checks run in order: images present, at least one real image, title, material
                // info, address. The first failing check shows its message and stops the submit.
                ArrayList<LocalMedia> selectImage = mImageFragment.getSelectImage();
                if (selectImage == null || selectImage.isEmpty()) {
                    showMessage("图片不能为空");
                    return;
                }
                if (!mImageFragment.hasImage()) {
                    showMessage("请至少上传一张图片");
                    return;
                }
                // Only a non-empty main image from the fragment replaces the current one, so the
                // URL loaded in edit mode is kept otherwise.
                if (!TextUtils.isEmpty(mImageFragment.getMainImageUrl())) {
                    mainImageUrl = mImageFragment.getMainImageUrl();
                }
                //获取商品标题
                title = mViewBinding.edtMaterialTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    showMessage("请填写标题");
                    return;
                }
                if (materInfo == null) {
                    showMessage("请选择材料信息");
                    return;
                }
                if (mAddressBean == null) {
                    showMessage("请选位置信息");
                    return;
                }
                if (ids == null) {
                    ids = new ArrayList<>();
                }
                // Disabled to block repeated submits; only showError enables it again.
                mViewBinding.tvMaterialSubmit.setEnabled(false);
                // Retry after the kept error: ids already gathered are posted as they are, and the
                // error is cleared.
                if (!TextUtils.isEmpty(goodError)) {
                    submit();
                    goodError = null;
                } else {
                    goodError = null;
                    ids.clear();
                    boolean isSubmit = true;
                    // Example: with 3 selected items of which 1 is uploaded, ids gets 1 entry and
                    // 2 uploads start. Each resultUploadImage adds one id, and submit runs once
                    // ids reaches 3.
                    for (LocalMedia item : selectImage) {
                        if (item.isUpload()) {
                            ids.add(item.getId());
                        } else {
                            isSubmit = false;
                            // 类型 1 为视频
                            if (item.getType() == 1) {
                                mPresenter.uploadVideo(mContext, item.getUploadPath());
                            } else {
                                mPresenter.uploadImage(item.getUploadPath(), 1);
                            }
                        }
                    }
                    if (isSubmit) {
                        submit();
                    }
                }
            }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored before data is read, since data may then be null.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_INFO:
                materInfo = data.getParcelableExtra("materInfo");
                mPresenter.executeMaterInfo(materInfo);
                break;
            case REQUEST_CODE_ADDRESS:
                AddressBean addressBean = data.getParcelableExtra("AddressBean");
                if (addressBean == null) {
                    break;
                }
                mAddressBean = addressBean;
                mViewBinding.viewMaterialAddress.setValue(addressBean.getAddressDesc());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation is shown when the image fragment is not created yet or any of
        // images, title or material info has content. Only confirming finishes the screen.
        if (mImageFragment == null
                || !mImageFragment.getSelectImage().isEmpty()
                || !TextUtils.isEmpty(mViewBinding.edtMaterialTitle.getText().toString())
                || !TextUtils.isEmpty(mViewBinding.viewMaterialInfo.getRightValue())) {
            DoubleActionTitleDialog.newInstance("提示", "发布尚未完成，是否退出?")
                    .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), "1");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        mViewBinding.tvMaterialSubmit.setEnabled(true);
        // Only responses with code 66666 change the retry state. Errors with G0020 keep the ids
        // for a direct resubmit; any other errorCode clears them so the next click uploads again.
        if (apiResponse.code == 66666) {
            if (TextUtils.equals(apiResponse.errorCode, "G0020")) {
                //重试时直接提交，不再上传
                goodError = apiResponse.errorCode;
            } else {
                //清除，重新提交
                if (ids != null) ids.clear();
            }
        }
    }

    @Override
    public void resultDetailBean(GoodEditDetailBean bean) {
        // Edit mode: copies the loaded listing into materInfo and mAddressBean, the same fields a
        // new listing fills by hand, so submit() reads them the same way.
        mainImageUrl = bean.getMainThumImage();
        List<FileUrl> files = bean.getFiles();
        mPresenter.executeImage(files);
        if (materInfo == null) {
            materInfo = new MaterInfo();
        }
        materInfo.setTypeId(bean.getCatalogId());
        materInfo.setTypeName(bean.getCatalog());
        materInfo.setMonery(bean.getPrice());
        materInfo.setCount(bean.getAmount());
        materInfo.setUnitName(bean.getAmountUnit());
        materInfo.setUnitId(bean.getAmountUnitId());
        materInfo.setSpecName(bean.getModel());
        materInfo.setSpecId(bean.getModelId());
        // A missing address becomes an empty bean. That lets the address check in the submit
        // handler pass, and getAddressDesc below never runs on null.
        mAddressBean = bean.getReqAddressVO();
        if (mAddressBean == null) {
            mAddressBean = new AddressBean();
        }
        mViewBinding.edtMaterialTitle.setText(bean.getTitle());
        mPresenter.executeMaterInfo(materInfo);
        mViewBinding.viewMaterialAddress.setValue(mAddressBean.getAddressDesc());
        mViewBinding.edtMaterialDetail.setText(bean.getGoodDesc());
    }

    @Override
    public void resultImage(ArrayList<LocalMedia> imagesList) {
        mImageFragment = ImagesFragment.newInstance(imagesList);
        // commitNow attaches the fragment synchronously, so mImageFragment can be queried right
        // after this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMaterialContent, mImageFragment).commitNow();
    }

    /**
     * 材料信息确定显示信息
     */
    @Override
    public void resultMaterInfo(String result) {
        mViewBinding.viewMaterialInfo.setValue(result);
    }

    /**
     * 上传完成
     */
    @Override
    public void resultUploadImage(String path, UploadImageBean bean) {
        // The id is added before the count check, so the callback for the last upload is the one
        // that triggers submit.
        ids.add(bean.getFileId());
        if (TextUtils.equals(mainImageUrl, path)) {
            mainImageUrl = bean.getUrl();
        }
        //都上传完成之后去提交
        if (ids.size() < mImageFragment.getSelectImageSize()) {
            return;
        }
        submit();
    }

    /**
     * 提交数据
     */
    private void submit() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("catalogId", materInfo.getTypeId());
        params.put("catalog", materInfo.getTypeName());
        // The main image reference goes through the presenter's conversion before it is sent.
        params.put("mainImage", mPresenter.executeMainIcon(mainImageUrl));
        params.put("goodType", goodType);
        params.put("amount", materInfo.getCount());
        params.put("amountUnit", materInfo.getUnitName());
        params.put("amountUnitId", materInfo.getUnitId());
        String monery = materInfo.getMonery();
        if (!TextUtils.isEmpty(monery)) {
            params.put("price", monery);
        }
        params.put("title", title);
        params.put("fileIdList", ids);
        params.put("brand", "无");
        params.put("brandId", 0);
        params.put("model", materInfo.getSpecName());
        params.put("modelId", materInfo.getSpecId());
        params.put("reqAddressVO", mAddressBean);
        //商品描述，为空时不提交
        String goodDesc = mViewBinding.edtMaterialDetail.getText().toString();
        if (!TextUtils.isEmpty(goodDesc)) {
            params.put("goodDesc", goodDesc);
        }
        // The JSON for the log is built before id and delFileIdList are added in edit mode, so the
        // log omits them.
        String json = JSON.toJSONString(params);
        // Create posts the params as they are. Edit also sends the listing id and the file ids the
        // fragment reports as deleted.
        if (TextUtils.isEmpty(goodId)) {
            mPresenter.submitMaterial(params);
        } else {
            //编辑商品
            params.put("id", goodId);
            params.put("delFileIdList", mImageFragment.getDeleteIds());
            mPresenter.editGood(params);
        }
        Log.i(TAG, "resultUploadImage: " + json);
    }

    /**
     * 添加材料回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusModel model) {
        // Events for other screens share this bus type, so only events whose target is this class
        // are handled.
        if (!MaterialsActivity.class.equals(model.getTarget())) {
            return;
        }
        MaterInfo materInfo = (MaterInfo) model.getData();
        if (materInfo == null) {
            return;
        }
        Log.i(TAG, "onEventBus: " + materInfo.toString());
        mPresenter.executeMaterInfo(materInfo);
        // Stored after the display update, so the next submit uses the newly chosen material.
        this.materInfo = materInfo;
    }

    @Override
    public void publishSuccess() {
        showMessage("发布成功");
        setResult(RESULT_OK);
        // In create mode goodId is empty, so the success screen treats it as a new listing.
        // Passing this route lets that screen reopen this one.
        ARouter.getInstance()
                .build("/publish_goods_success/goods_success")
                .withString("GOOD_TITLE_TAG", mTitle)
                .withString("GOOD_ID", goodId)
                .withString("GOOD_BUILD_TARGET", "/publish_old_material/material")
                .withInt("GoodTypeConfig",goodType)
                .navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
