/*
 * Collects the company name and location and submits them together with the certification images
 * chosen on the previous screen. onCreate reads the BundleImage extra and copies each slot's
 * uploaded URL and file id into the argument map. The area row opens a map-based address picker,
 * whose result adds province, city and district codes and names. submit checks the name and the
 * area text, adds the name and address, and hands the whole map to the presenter's addCompanyCre.
 * On submitSuccess the activity returns RESULT_OK to its caller and opens the success screen.
 */
package io.dcloud.certification_lib.compny;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.certification_lib.R;
import io.dcloud.certification_lib.databinding.ActivityEditCompanyCreInfoBinding;
import io.dcloud.certification_lib.entity.BundleImage;
import io.dcloud.certification_lib.entity.UploadCreImageBean;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.utils.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 编辑企业信息页面
 */
public class EditCompanyCreInfoActivity extends BaseActivity<ICreView, CrePresenter, ActivityEditCompanyCreInfoBinding>
        implements ICreView {

    private static final String TAG = "EditCompanyCreInfoActiv";

    /**
     * The request body is built up across execute, onActivityResult and submit. Keys written later
     * replace earlier values, so picking a second address overwrites the first address's codes and
     * names.
     */
    private ArrayMap<String, Object> argument;
    public static final int REQUEST_ADDRESS_CODE = 12;

    /**
     * File ids of the uploaded images, sent as a single list under "fileIdList".
     */
    private List<String> uploadImageId;
    private int creType;//0：委托人 1：法人

    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected ActivityEditCompanyCreInfoBinding getViewBind() {
        return ActivityEditCompanyCreInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argument = new ArrayMap<>();
        uploadImageId = new ArrayList<>();
        // Without the image bundle there is nothing to submit, so the screen closes at once.
        BundleImage bundleImage = getIntent().getParcelableExtra("data");
        if (bundleImage == null) {
            finish();
            return;
        }
        execute(bundleImage);

        mViewBinding.mCommonTitle.setBtnRightOnclickListener(v -> submit());

        String tipsText = getString(R.string.string_err_tips);
        int color = ContextCompat.getColor(mContext, R.color.colorFF0000);
        // Passes the range from the text length minus 8 up to the length, together with the red
        // color. For a 30-character tip that range is 22 to 30, the last eight characters.
        mViewBinding.tvCreTips.setText(StringUtil.getSpannable(tipsText, color, tipsText.length() - 8, tipsText.length(), null));
    }

    private void execute(BundleImage bundleImage) {
        Set<Map.Entry<String, UploadCreImageBean>> entries = bundleImage.getObjectArrayMap().entrySet();
        Iterator<Map.Entry<String, UploadCreImageBean>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UploadCreImageBean> next = iterator.next();
            UploadCreImageBean value = next.getValue();
            // A slot without a bean is skipped entirely, so fileIdList and the URL keys always
            // cover the same slots.
            if (value == null) {
                continue;
            }
            uploadImageId.add(value.getFileId());
            // Each slot key, such as "businessLicense", becomes a request field that holds that
            // image's URL.
            argument.put(next.getKey(), value.getUrl());
        }
        creType = bundleImage.getCreType();
        argument.put("fileIdList", uploadImageId);
        argument.put("isLegalPerson", creType);

        mViewBinding.celCompanyArea.setOnClickListener(v -> {
            // The picker answers through onActivityResult with REQUEST_ADDRESS_CODE.
            ARouter.getInstance().build("/address/select_Address_by_map")
                    .navigation(this, REQUEST_ADDRESS_CODE);
        });
    }


    private void submit() {
        String companyName = mViewBinding.celCompanyName.getRightValue();
        String companyArea = mViewBinding.celCompanyArea.getRightValue();
        String companyAddress = mViewBinding.celCompanyAddress.getRightValue();

        // Only the name and the area are required; an empty address is sent as it is.
        if (TextUtils.isEmpty(companyName)) {
            showMessage("请填写您的企业名称");
            return;
        }

        if (TextUtils.isEmpty(companyArea)) {
            showMessage("请填写您的企业地址");
            return;
        }
        // The address is read from the field at submit time rather than taken from the picker
        // result, so the field's current text is what gets sent.
        argument.put("address", companyAddress);
        argument.put("enterpriseName", companyName);

        mPresenter.addCompanyCre(argument);
    }


    @Override
    public void submitSuccess() {
        // UpLoadImageActivity started this screen for a result, and this OK result makes it finish
        // as well.
        this.setResult(Activity.RESULT_OK);
        startActivity(new Intent(mContext, EditCreSuccessActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous area and address unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADDRESS_CODE:
                AddressBean bean = data.getParcelableExtra("data");
                if (bean == null) return;

                argument.put("areaCode", bean.getAdcode());
                argument.put("areaName", bean.getAdname());
                argument.put("cityName", bean.getCityname());
                argument.put("cityCode", bean.getCitycode());
                argument.put("provinceCode", bean.getPcode());
                argument.put("provinceName", bean.getPname());

                // Built the same way as the detail screen's area line: province, city and district
                // separated by spaces.
                String value = bean.getPname() + " " + bean.getCityname() + " " + bean.getAdname();
                mViewBinding.celCompanyArea.setValue(value);
                mViewBinding.celCompanyAddress.setValue(bean.getAddressDesc());
                break;
        }
    }
}
