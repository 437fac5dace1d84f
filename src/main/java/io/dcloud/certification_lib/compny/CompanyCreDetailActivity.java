/*
 * Shows a company's submitted certification as read-only details. onCreate asks the presenter for
 * the detail, and the presenter answers through resultCompanyDetail, which fills the form from the
 * returned entity. Each image is shown as a small rounded preview, and each preview gets a click
 * handler that opens the full picture in PictureImageActivity. Which ID card pair is shown depends
 * on whether a legal person or a delegate made the submission; only the delegate case also shows
 * the power-of-attorney image.
 */
package io.dcloud.certification_lib.compny;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.dcloud.certification_lib.databinding.ActivityCompanyCreDetailBinding;
import io.dcloud.certification_lib.entity.CompanyCreDetail;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.function.PictureImageActivity;
import io.dcloud.common_lib.utils.GlideUtil;

public class CompanyCreDetailActivity extends BaseActivity<ICreView, CrePresenter, ActivityCompanyCreDetailBinding>
        implements ICreView {
    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected ActivityCompanyCreDetailBinding getViewBind() {
        return ActivityCompanyCreDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is drawn here; the form is filled only when the presenter calls
        // resultCompanyDetail below.
        mPresenter.getCompanyCreDetail();
    }

    @Override
    public void resultCompanyDetail(CompanyCreDetail companyCreDetail) {
        String legalIdentityCardFront;
        String legalIdentityCardReverse;
        // A value of 0 takes the delegate branch, and any other value is treated as legal person.
        // The two ID card URLs are chosen here so that the shared loading code below works for
        // both cases.
        if (companyCreDetail.isLegalPerson() == 0) {//委托人
            mViewBinding.include.tvTypeTitle.setText("上传委托人认证信息");
            mViewBinding.include.llBookRoot.setVisibility(View.VISIBLE);
            legalIdentityCardFront = companyCreDetail.getPrecatoryIdentityCardFront();
            legalIdentityCardReverse = companyCreDetail.getPrecatoryIdentityCardReverse();
            // The preview loads the URL with a processing-style query appended, while the click
            // handler gets the bare URL and appends its own style.
            GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivClientBook, companyCreDetail.getPowerOfAttorney()
                    + "?x-oss-process=style/slt");
            jumpImageAct(mViewBinding.include.ivClientBook, companyCreDetail.getPowerOfAttorney());
        } else {//法人
            legalIdentityCardFront = companyCreDetail.getLegalIdentityCardFront();
            legalIdentityCardReverse = companyCreDetail.getLegalIdentityCardReverse();
        }
        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivLegalLicence, companyCreDetail.getBusinessLicense() + "?x-oss-process=style/slt");
        jumpImageAct(mViewBinding.include.ivLegalLicence, companyCreDetail.getBusinessLicense());

        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivLegalTrue, legalIdentityCardFront + "?x-oss-process=style/slt");
        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivLegalFalse, legalIdentityCardReverse + "?x-oss-process=style/slt");
        jumpImageAct(mViewBinding.include.ivLegalTrue, legalIdentityCardFront);
        jumpImageAct(mViewBinding.include.ivLegalFalse, legalIdentityCardReverse);

        mViewBinding.celCompanyName.setValue(companyCreDetail.getEnterpriseName());
        // The parts are joined with single spaces, so province P, city C and district D show as "P
        // C D".
        String area = companyCreDetail.getProvinceName() + " " + companyCreDetail.getCityName()
                + " " + companyCreDetail.getAreaName();
        mViewBinding.celCompanyArea.setValue(area);
        mViewBinding.celCompanyAddress.setValue(companyCreDetail.getAddress());
    }

    private void jumpImageAct(View view, String imageString) {
        // The handler keeps the URL it was bound with. An empty or null URL makes the tap do
        // nothing rather than open an empty viewer.
        view.setOnClickListener(V -> {
            if (TextUtils.isEmpty(imageString)) {
                return;
            }
            PictureImageActivity.startAct(mContext, imageString + "?x-oss-process=style/shuiyin");
        });
    }
}
