/*
 * Screen for publishing a new depot good or editing an existing one. Image, detail and upload
 * results arrive through the MaterialView callbacks, warehouse info arrives through EventBus, and
 * the address comes from onActivityResult. A submit tap checks the form, then either submits at
 * once or starts uploads for images not yet sent. resultUploadImage collects the returned file ids
 * and calls submit once their count matches the selection. submit builds one request map and
 * routes it to create or edit depending on goodId.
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
import io.dcloud.publish_module.databinding.ActivityDepotBinding;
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

@Route(path = "/publish_deport/publish_deport_act")
public class DepotActivity extends BaseActivity<MaterialView, MaterialPresenter, ActivityDepotBinding> implements MaterialView {

  /**
   * Request code for the address picker, matched in onActivityResult.
   */
  public static final int REQUEST_CODE_ADDRESS = 1;
  public static final String TAG = "DepotActivity";
  @Autowired(name = "GoodTypeConfig")
  int goodType;
  @Autowired(name = "GOOD_TITLE_TAG")
  String mTitle;
  /**
   * Null or empty means a new publish; any other value switches the screen to edit mode for that
   * good.
   */
  @Autowired(name = "GOOD_ID")
  String goodId;
  /**
   * Assigned only in resultImage, so it stays null until the image list is ready; the submit and
   * back handlers both allow for that.
   */
  private ImagesFragment mImageFragment;
  private String title;
  private AddressBean mAddressBean;
  /**
   * Either the server's main thumbnail in edit mode or the fragment's choice; resultUploadImage
   * swaps a local path here for the uploaded URL.
   */
  private String mainImageUrl;
  /**
   * Null means warehouse info was never filled; it is set by onEventBus or resultDetailBean.
   */
  private MaterInfo materInfo;
  /**
   * File ids for fileIdList, shared between the submit tap and the upload callbacks; showError
   * clears it unless the G0020 case applies.
   */
  private List<String> ids;
  /**
   * Non-empty only after a G0020 error, telling the next tap to resubmit the kept ids without
   * uploading again.
   */
  private String goodError;

  @Override
  protected MaterialPresenter getPresenter() {
    return new MaterialPresenter();
  }

  @Override
  protected ActivityDepotBinding getViewBind() {
    return ActivityDepotBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the goodId check below, or edit mode is never detected.
    ARouter.getInstance().inject(this);
    mViewBinding.mCommonTitle.setBtnLeftOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mViewBinding.tvPublishLook.setOnClickListener(view ->
        ARouter.getInstance().build("/mine_common_web/web_show")
            .withString("title", "发布须知")
            .withString("url", UrlBase.H5_PUBLISH_AGREEMENT)
            .navigation());
    if (TextUtils.isEmpty(goodId)) {
      mViewBinding.mCommonTitle.setTitleText(mTitle + "发布");
      // Null means no existing files, unlike edit mode, where resultDetailBean passes the loaded
      // file list.
      mPresenter.executeImage(null);
    } else {
      mViewBinding.mCommonTitle.setTitleText(mTitle);
      mViewBinding.tvDeportSubmit.setText("提交");
      mPresenter.queryGoodDetailById(goodId);
    }
    // Paired with unregister in onDestroy.
    EventBus.getDefault().register(this);
    mViewBinding.viewDeportInfo.setOnClickListener(view -> {
      // An empty MaterInfo is sent the first time; the edited one comes back through onEventBus.
      if (materInfo == null) materInfo = new MaterInfo();
      ARouter.getInstance().build("/select_deport/input_deport_info")
          .withParcelable("materInfo", materInfo)
          .navigation();
    });
    mViewBinding.viewDeportAddress.setOnClickListener(view -> {
      ARouter.getInstance().build("/my_address/select_my_address").navigation(this, REQUEST_CODE_ADDRESS);
    });
    mViewBinding.tvDeportSubmit.setOnClickListener(new OnSmClickListener() {
      @Override
      public void onSmClick(View view) {
        // Taps before the image fragment exists do nothing.
        if (mImageFragment == null) return;
        ArrayList<LocalMedia> images = mImageFragment.getSelectImage();
        if (images == null || images.isEmpty()) {
          showMessage("图片不能为空");
          return;
        }
        if (!mImageFragment.hasImage()) {
          showMessage("请至少上传一张图片");
          return;
        }
        String imageUrl = mImageFragment.getMainImageUrl();
        // Keeps the earlier mainImageUrl, such as the one loaded in edit mode, when the fragment
        // reports none.
        if (!TextUtils.isEmpty(imageUrl)) {
          mainImageUrl = mImageFragment.getMainImageUrl();
        }
        title = mViewBinding.edtMaterialTitle.getText().toString();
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
        if (ids == null) ids = new ArrayList<>();
        // Blocks double submits; only showError re-enables the button, and publishSuccess closes
        // the screen.
        mViewBinding.tvDeportSubmit.setEnabled(false);
        if (!TextUtils.isEmpty(goodError)) {
          submit();
          goodError = null;
          return;
        }
        goodError = null;
        boolean isSubmit = true;
        // Example: with 3 images, 1 already uploaded, ids gets 1 id now and 2 uploads start. The
        // second upload callback brings ids to 3, which equals the selection size, and submits.
        for (LocalMedia media : images) {
          if (media.isUpload()) {
            ids.add(media.getId());
          } else {
            // Type 1 media go to video upload; every other type uses image upload.
            if (media.getType() == 1) {
              mPresenter.uploadVideo(mContext, media.getUploadPath());
            } else {
              mPresenter.uploadImage(media.getUploadPath(), 1);
            }
            isSubmit = false;
          }
        }
        // Reached only when every image was already uploaded, so no callback will call submit.
        if (isSubmit) submit();
      }
    });
  }

  @Override
  public void showError(ApiResponse apiResponse) {
    super.showError(apiResponse);
    // Lets the user retry after any failed request.
    mViewBinding.tvDeportSubmit.setEnabled(true);
    // Code 66666 with G0020 keeps the ids so the next tap resubmits them. Any
    // other error clears them, so the next tap rebuilds the list from the images.
    if (apiResponse.code == 66666 && TextUtils.equals(apiResponse.errorCode, "G0020")) {
      goodError = apiResponse.errorCode;
    } else if (ids != null) {
      ids.clear();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(EventBusModel eventBusModel) {
    Class<?> targetClz = eventBusModel.getTarget();
    // Events for other screens share this bus, so only those targeted at this class are handled.
    if (!DepotActivity.class.equals(targetClz)) return;
    MaterInfo materInfo = (MaterInfo) eventBusModel.getData();
    if (materInfo == null) return;
    Log.i(TAG, "onEventBus: " + materInfo.toString());
    // Same call as in resultDetailBean; resultMaterInfo puts the returned style text on
    // viewDeportInfo.
    mPresenter.executeDeptoInfo(materInfo);
    this.materInfo = materInfo;
  }

  @Override
  public void onBackPressed() {
    // Asks for confirmation if the images are not loaded yet, an image is selected, a title is
    // typed or warehouse info is shown.
    if (mImageFragment == null || !mImageFragment.getSelectImage().isEmpty()
        || !TextUtils.isEmpty(mViewBinding.edtMaterialTitle.getText().toString())
        || !TextUtils.isEmpty(mViewBinding.viewDeportInfo.getRightValue())) {
      DoubleActionTitleDialog.newInstance("提示", "发布尚未完成，是否退出?")
          .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
            @Override
            public void onConfirm() {
              finish();
            }
          }).show(getSupportFragmentManager(), "1");
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker leaves the current address unchanged.
    if (resultCode != RESULT_OK) return;
    switch (requestCode) {
      case REQUEST_CODE_ADDRESS:
        AddressBean bean = data.getParcelableExtra("AddressBean");
        if (bean == null) return;
        mAddressBean = bean;
        mViewBinding.viewDeportAddress.setValue(mAddressBean.getAddressDesc());
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void resultImage(ArrayList<LocalMedia> images) {
    this.mImageFragment = ImagesFragment.newInstance(images);
    // commitNow makes the fragment usable at once; replace drops any earlier grid when edit mode
    // reloads the images.
    getSupportFragmentManager().beginTransaction().replace(R.id.flDeportContent, mImageFragment).commitNow();
  }

  @Override
  public void resultMaterInfo(String goodStyle) {
    mViewBinding.viewDeportInfo.setValue(goodStyle);
  }

  @Override
  public void resultDetailBean(GoodEditDetailBean detailBean) {
    // Read before the images are rebuilt, so submit keeps the server thumbnail unless the fragment
    // reports another.
    mainImageUrl = detailBean.getMainThumImage();
    List<FileUrl> fileUrls = detailBean.getFiles();
    mPresenter.executeImage(fileUrls);

    if (materInfo == null) materInfo = new MaterInfo();
    materInfo.setTypeId(detailBean.getCatalogId());
    materInfo.setTypeName(detailBean.getCatalog());
    materInfo.setMonery(detailBean.getPrice());
    materInfo.setMoneyName(detailBean.getTimeUnit());
    materInfo.setMoneyId(detailBean.getTimeUnitId());
    materInfo.setCount(detailBean.getAmount());
    materInfo.setUnitName(detailBean.getAmountUnit());
    materInfo.setUnitId(detailBean.getAmountUnitId());
    materInfo.setSpecName(detailBean.getModel());
    materInfo.setSpecId(detailBean.getModelId());
    mAddressBean = detailBean.getReqAddressVO();
    // A placeholder address lets the required-address check pass and gives getAddressDesc an
    // object.
    if (mAddressBean == null) mAddressBean = new AddressBean();
    mViewBinding.edtMaterialTitle.setText(detailBean.getTitle());

    mPresenter.executeDeptoInfo(materInfo);
    mViewBinding.viewDeportAddress.setValue(mAddressBean.getAddressDesc());
    mViewBinding.edtDeportDetail.setText(detailBean.getGoodDesc());
  }

  @Override
  public void resultUploadImage(String path, UploadImageBean result) {
    // Relies on the submit tap having created ids before any upload started.
    ids.add(result.getFileId());
    if (TextUtils.equals(mainImageUrl, path)) mainImageUrl = result.getUrl();
    // Waits until ids covers every selected image; since already uploaded ids were added first,
    // the last callback triggers submit.
    if (ids.size() < mImageFragment.getSelectImageSize()) return;
    submit();
  }

  /**
   * Assumes materInfo, mAddressBean and ids are non-null, which the submit tap checks or sets
   * before any path here.
   */
  private void submit() {
    ArrayMap<String, Object> map = new ArrayMap<>();
    map.put("catalogId", materInfo.getTypeId());
    map.put("catalog", materInfo.getTypeName());
    map.put("mainImage", mPresenter.executeMainIcon(mainImageUrl));
    map.put("goodType", goodType);
    map.put("amount", materInfo.getCount());
    map.put("amountUnit", materInfo.getUnitName());
    map.put("amountUnitId", materInfo.getUnitId());
    String price = materInfo.getMonery();
    // Price and description are sent only when non-empty; all other keys are always included.
    if (!TextUtils.isEmpty(price)) map.put("price", price);
    map.put("title", title);
    map.put("fileIdList", ids);
    map.put("brand", materInfo.getBrandName());
    map.put("brandId", materInfo.getBrandId());
    map.put("model", materInfo.getSpecName());
    map.put("modelId", materInfo.getSpecId());
    map.put("reqAddressVO", mAddressBean);
    map.put("timeUnit", materInfo.getMoneyName());
    map.put("timeUnitId", materInfo.getMoneyId());
    String desc = mViewBinding.edtDeportDetail.getText().toString();
    if (!TextUtils.isEmpty(desc)) map.put("goodDesc", desc);
    Log.i(TAG, "resultUploadImage: " + JSON.toJSONString(map));
    // Create sends the map as is; edit adds the good id and the file ids removed in the fragment.
    if (TextUtils.isEmpty(goodId)) {
      mPresenter.submitMaterial(map);
    } else {
      map.put("id", goodId);
      map.put("delFileIdList", mImageFragment.getDeleteIds());
      mPresenter.editGood(map);
    }
  }

  @Override
  public void publishSuccess() {
    showMessage("发布成功");
    // Reports success to the caller, then opens the success page with the same title, id and type,
    // naming this route as the build target.
    setResult(RESULT_OK);
    ARouter.getInstance().build("/publish_goods_success/goods_success")
        .withString("GOOD_TITLE_TAG", mTitle)
        .withString("GOOD_ID", goodId)
        .withString("GOOD_BUILD_TARGET", "/publish_deport/publish_deport_act")
        .withInt("GoodTypeConfig", goodType).navigation();
    finish();
  }
}
