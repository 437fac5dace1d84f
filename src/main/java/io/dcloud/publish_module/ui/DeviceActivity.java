/*
 * Drives a form for publishing or editing a device listing. It gathers media through an
 * ImagesFragment, device details as a MaterInfo delivered over EventBus, a location from the
 * address picker, and a title and description, then posts them through MaterialPresenter. When
 * GOOD_ID is injected, the screen loads the existing listing and later calls editGood; otherwise
 * it starts with an empty image grid and calls submitMaterial. On submit, media not yet uploaded
 * are sent one at a time, and each upload callback appends a file id to ids. The form is posted
 * once ids reaches the selected media count, or at once when everything was already uploaded.
 */
package io.dcloud.publish_module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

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
import io.dcloud.publish_module.databinding.ActivityDeviceBinding;
import io.dcloud.publish_module.entity.FileUrl;
import io.dcloud.publish_module.entity.GoodEditDetailBean;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.fragment.ImagesFragment;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.presenter.MaterialPresenter;
import io.dcloud.publish_module.view.MaterialView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备发布
 */
@Route(path = "/publish_device/publish_device_act")
public class DeviceActivity extends BaseActivity<MaterialView, MaterialPresenter, ActivityDeviceBinding> implements MaterialView {

    /**
     * Request code for the address picker; onActivityResult reads an AddressBean only for results
     * carrying this code.
     */
    public static final int REQUEST_CODE_ADDRESS = 1;

    private static final String TAG = "DeviceActivity";

    private MaterInfo materInfo;
    private AddressBean mAddressBean;
    /**
     * File ids sent as fileIdList. Each normal submit pass clears the list, then adds ids of
     * already uploaded media, then the ids returned by each upload callback, so ids from an
     * earlier attempt are not counted twice.
     */
    private List<String> ids;

    /**
     * URL of the chosen main image; when it still holds a local path, resultUploadImage swaps in
     * the uploaded URL so submit sends the remote one.
     */
    private String mainImageUrl;
    private String title;
    private ImagesFragment mImageFragment;

    /**
     * Injected by ARouter in onCreate; the value 4 changes the title hint, and the value is sent
     * as goodType and forwarded to the success screen.
     */
    @Autowired(name = "GoodTypeConfig")
    int goodType;

    @Autowired(name = "GOOD_TITLE_TAG")
    String mTitle;

    /**
     * Empty means a new listing; otherwise the screen edits that listing, and submit adds id and
     * the deleted file ids.
     */
    @Autowired(name = "GOOD_ID")
    String goodId;
    /**
     * Holds error code G0020 from showError; while set, the next submit tap skips the upload pass
     * and resubmits with the ids already gathered.
     */
    private String goodError;


    @Override
    protected MaterialPresenter getPresenter() {
        return new MaterialPresenter();
    }

    @Override
    protected ActivityDeviceBinding getViewBind() {
        return ActivityDeviceBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before goodType, mTitle and goodId are read below.
        ARouter.getInstance().inject(this);
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> onBackPressed());
        mViewBinding.tvPublishLook.setOnClickListener(view -> ARouter.getInstance()
                .build("/mine_common_web/web_show")
                .withString("title", "发布须知")
                .withString("url", UrlBase.H5_PUBLISH_AGREEMENT)
                .navigation());
        if (goodType == 4) {
            mViewBinding.edtDeviceTitle.setHint("如：机械设备9成新低价出租");
        }
        if (TextUtils.isEmpty(goodId)) {
            mViewBinding.mCommonTitle.setTitleText(mTitle + "发布");
            // The images come back through resultImage, which creates the image fragment; until
            // then the submit handler returns without doing anything.
            mPresenter.executeImage(null);
        } else {
            mViewBinding.mCommonTitle.setTitleText(mTitle);
            mViewBinding.tvDeviceSubmit.setText("提交");
            // The detail arrives in resultDetailBean, which fills the form and requests the
            // existing images.
            mPresenter.queryGoodDetailById(goodId);
        }
        // Unregistered in onDestroy; while registered, this receives the device info picked on the
        // select device screen.
        EventBus.getDefault().register(this);

        //选择设备
        mViewBinding.viewDeviceInfo.setOnClickListener(view -> ARouter.getInstance().build("/select_device/select_device_type_act")
                .withParcelable("materInfo", materInfo)
                .navigation());

        //选择位置
        mViewBinding.viewDeviceAddress.setOnClickListener(view -> ARouter.getInstance().build("/my_address/select_my_address")
                .navigation(this, REQUEST_CODE_ADDRESS));

        // The button is disabled before uploads start so repeated taps do not launch parallel
        // uploads; showError turns it back on.
        mViewBinding.tvDeviceSubmit.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View view) {
                //校验发布信息
                if (mImageFragment == null) return;
                ArrayList<LocalMedia> arrayList = mImageFragment.getSelectImage();
                if (arrayList == null || arrayList.isEmpty()) {
                    showMessage("图片不能为空");
                    return;
                }
                // An empty check alone is not enough: the fragment's hasImage() must also pass.
                if (!mImageFragment.hasImage()) {
                    showMessage("请至少上传一张图片");
                    return;
                }
                // Keeps the earlier main image, such as one from a loaded listing, when the
                // fragment reports none.
                if (!TextUtils.isEmpty(mImageFragment.getMainImageUrl())) {
                    mainImageUrl = mImageFragment.getMainImageUrl();
                }
                title = mViewBinding.edtDeviceTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    showMessage("请填写标题");
                    return;
                }
                if (materInfo == null) {
                    showMessage("请填写仓库信息");
                    return;
                }
                if (mAddressBean == null) {
                    showMessage("请选位置信息");
                    return;
                }

                if (ids == null) {
                    ids = new ArrayList<>();
                }
                mViewBinding.tvDeviceSubmit.setEnabled(false);
                // After a G0020 failure the ids from the previous attempt are reused; goodError is
                // cleared so a later tap runs the normal upload pass.
                if (!TextUtils.isEmpty(goodError)) {
                    submit();
                    goodError = null;
                    return;
                }
                goodError = null;
                ids.clear();
                // Example: with three selected items of which one is already uploaded, one id is
                // added here and two uploads start; resultUploadImage submits once ids reaches
                // three.
                boolean allUploaded = true;
                for (LocalMedia localMedia : arrayList) {
                    if (localMedia.isUpload()) {
                        ids.add(localMedia.getId());
                    } else {
                        // 1 为视频
                        if (localMedia.getType() == 1) {
                            mPresenter.uploadVideo(mContext, localMedia.getUploadPath());
                        } else {
                            mPresenter.uploadImage(localMedia.getUploadPath(), 1);
                        }
                        allUploaded = false;
                    }
                }
                // Reached only when every item was already uploaded, as in an edit with no new
                // media, since no upload callback will then call submit.
                if (allUploaded) {
                    submit();
                }
            }
        });
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        mViewBinding.tvDeviceSubmit.setEnabled(true);
        // Only code 66666 is handled here: G0020 keeps the gathered ids for a direct resubmit,
        // while any other error code clears them so the next tap collects them again.
        if (apiResponse.code == 66666) {
            if (TextUtils.equals(apiResponse.errorCode, "G0020")) {
                goodError = apiResponse.errorCode;
            } else if (ids != null) {
                ids.clear();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusModel eventBusModel) {
        // Only events targeted at this class are consumed, and their data is cast to MaterInfo.
        if (!DeviceActivity.class.equals(eventBusModel.getTarget())) return;
        MaterInfo temp = (MaterInfo) eventBusModel.getData();
        if (temp == null) return;
        Log.i(TAG, "onEventBus: " + temp.toString());
        // The presenter turns the info into text that comes back through resultMaterInfo.
        mPresenter.executeDeviceInfo(temp);
        this.materInfo = temp;
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation when any media, title or device info is present, and also when the
        // image fragment has not been created yet.
        if (mImageFragment == null
                || !mImageFragment.getSelectImage().isEmpty()
                || !TextUtils.isEmpty(mViewBinding.edtDeviceTitle.getText().toString())
                || !TextUtils.isEmpty(mViewBinding.viewDeviceInfo.getRightValue())
        ) {
            //是否信息不完整？
            DoubleActionTitleDialog.newInstance("提示", "发布尚未完成，是否退出?")
                    .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), "1");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current address unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE_ADDRESS) {
            AddressBean addressBean = data.getParcelableExtra("AddressBean");
            if (addressBean == null) return;
            mAddressBean = addressBean;
            mViewBinding.viewDeviceAddress.setValue(mAddressBean.getAddressDesc());
        }
    }

    @Override
    public void resultDetailBean(GoodEditDetailBean goodEditDetailBean) {
        // Storing the listing's main image lets submit keep it when the user does not pick another
        // one.
        mainImageUrl = goodEditDetailBean.getMainThumImage();
        List<FileUrl> fileUrls = goodEditDetailBean.getFiles();
        // Existing files go to the presenter, whose result arrives in resultImage and rebuilds the
        // image fragment.
        mPresenter.executeImage(fileUrls);

        if (materInfo == null) {
            materInfo = new MaterInfo();
        }
        materInfo.setTypeId(goodEditDetailBean.getCatalogId());
        materInfo.setTypeName(goodEditDetailBean.getCatalog());

        materInfo.setMonery(goodEditDetailBean.getPrice());//价格

        materInfo.setCount(goodEditDetailBean.getAmount());//数量
        materInfo.setUnitName(goodEditDetailBean.getAmountUnit());
        materInfo.setUnitId(goodEditDetailBean.getAmountUnitId());

        materInfo.setSpecName(goodEditDetailBean.getModel());
        materInfo.setSpecId(goodEditDetailBean.getModelId());
        materInfo.setBrandName(goodEditDetailBean.getBrand());
        materInfo.setBrandId(goodEditDetailBean.getBrandId());

        mAddressBean = goodEditDetailBean.getReqAddressVO();
        // An empty AddressBean keeps the address view and submit from working with null when the
        // listing has no address.
        if (mAddressBean == null) {
            mAddressBean = new AddressBean();
        }

        mViewBinding.edtDeviceTitle.setText(goodEditDetailBean.getTitle());//标题
        mPresenter.executeDeviceInfo(materInfo);
        mViewBinding.viewDeviceAddress.setValue(mAddressBean.getAddressDesc());
        mViewBinding.edtDeviceDetail.setText(goodEditDetailBean.getGoodDesc());//描述

    }

    @Override
    public void resultImage(ArrayList<LocalMedia> arrayList) {
        mImageFragment = ImagesFragment.newInstance(arrayList);
        getSupportFragmentManager().beginTransaction().replace(R.id.flMaterialContent, mImageFragment).commitNow();
    }

    @Override
    public void resultMaterInfo(String info) {
        mViewBinding.viewDeviceInfo.setValue(info);
    }

    @Override
    public void resultUploadImage(String path, UploadImageBean uploadImageBean) {
        // Each finished upload adds its id; the path comparison maps the local main image to its
        // uploaded URL.
        ids.add(uploadImageBean.getFileId());
        if (TextUtils.equals(mainImageUrl, path)) {
            mainImageUrl = uploadImageBean.getUrl();
        }
        // Submits only when the id count reaches the number of selected items, so the last upload
        // to finish triggers it.
        if (ids.size() < mImageFragment.getSelectImageSize()) return;
        submit();
    }

    private void submit() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("catalogId", materInfo.getTypeId());
        map.put("catalog", materInfo.getTypeName());
        // The value sent as mainImage is derived by the presenter from the main image URL.
        map.put("mainImage", mPresenter.executeMainIcon(mainImageUrl));
        map.put("goodType", goodType);
        map.put("amount", materInfo.getCount());
        map.put("amountUnit", materInfo.getUnitName());
        map.put("amountUnitId", materInfo.getUnitId());
        String monery = materInfo.getMonery();
        // price and goodDesc are added only when non-empty; the other keys are always put, even
        // when their values are null.
        if (!TextUtils.isEmpty(monery)) {
            map.put("price", monery);
        }
        map.put("title", title);

        map.put("fileIdList", ids);

        map.put("brand", materInfo.getBrandName());
        map.put("brandId", materInfo.getBrandId());

        map.put("model", materInfo.getSpecName());
        map.put("modelId", materInfo.getSpecId());

        map.put("reqAddressVO", mAddressBean);
        String content = mViewBinding.edtDeviceDetail.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            map.put("goodDesc", content);
        }

        Log.i(TAG, "resultUploadImage: " + JSON.toJSONString(map));
        if (TextUtils.isEmpty(goodId)) {
            mPresenter.submitMaterial(map);
        } else {
            map.put("id", goodId);
            // Editing also sends the ids of files removed in the image fragment.
            map.put("delFileIdList", mImageFragment.getDeleteIds());
            mPresenter.editGood(map);
        }
    }

    @Override
    public void publishSuccess() {
        showMessage("发布成功");
        // RESULT_OK tells a caller that started this screen for a result that the listing was
        // saved.
        setResult(RESULT_OK);
        // The success screen gets this screen's route together with the title, id and type, under
        // the same keys this screen reads on injection.
        ARouter.getInstance().build("/publish_goods_success/goods_success")
                .withString("GOOD_TITLE_TAG", mTitle)//标题
                .withString("GOOD_ID", goodId)//物资id
                .withString("GOOD_BUILD_TARGET", "/publish_device/publish_device_act")
                .withInt("GoodTypeConfig", goodType)
                .navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
