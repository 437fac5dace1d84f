/*
 * Lets the user pick and upload the images a company certification needs, then moves on to the
 * details form. Tapping an image slot records the slot key in flag and opens the gallery picker.
 * The chosen path is previewed at once and uploaded through the presenter, which reports back
 * through resultUploadPath so that the returned bean is stored in objectArrayMap under that key.
 * The radio group switches between legal person and delegate, which changes the ID card keys and
 * whether a power of attorney is required. The title button checks the map and starts
 * EditCompanyCreInfoActivity, and when that returns RESULT_OK this screen also finishes with
 * RESULT_OK.
 */
package io.dcloud.certification_lib.compny;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.certification_lib.R;
import io.dcloud.certification_lib.databinding.ActivityUpLoadImageBinding;
import io.dcloud.certification_lib.entity.BundleImage;
import io.dcloud.certification_lib.entity.UploadCreImageBean;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.GlideUtil;

import java.util.HashMap;

/**
 * 上传企业认证图片页面
 */
public class UpLoadImageActivity extends BaseActivity<ICreView, CrePresenter, ActivityUpLoadImageBinding>
        implements ICreView {

    private static final String TAG = "UpLoadImageActivity";

    /**
     * Slot keys serve as map keys here and, once EditCompanyCreInfoActivity copies them into its
     * argument map, as request field names.
     */
    public static final String LEGALIDENTITYCARDFRONT = "legalIdentityCardFront";
    public static final String LEGALIDENTITYCARDREVERSE = "legalIdentityCardReverse";

    public static final String PRECATORYIDENTITYCARDFRONT = "precatoryIdentityCardFront";
    public static final String PRECATORYIDENTITYCARDREVERSE = "precatoryIdentityCardReverse";

    public static final String BUSINESSLICENSE = "businessLicense";
    public static final String POWEROFATTORNEY = "powerOfAttorney";

    /**
     * Holds only the slots whose upload has reported back; a slot with a preview but no finished
     * upload has no entry yet.
     */
    private HashMap<String, UploadCreImageBean> objectArrayMap;

    public static final int SELECT_HEAD_IMAGE = 12;
    public static final int RESULT_CODE = 13;
    /**
     * The slot that is waiting for a gallery result. It is set before the picker opens and read
     * when the result comes back.
     */
    public String flag;

    private int creType = 1;//0：委托人 1：法人

    public static final int CRE_TYPE_ZERO = 0;
    public static final int CRE_TYPE_ONE = 1;

    /**
     * Placeholder images taken from the layout before any preview replaces them, so that a type
     * switch can restore them.
     */
    private Drawable idFrontHolder;
    private Drawable idReverseHolder;

    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected ActivityUpLoadImageBinding getViewBind() {
        return ActivityUpLoadImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        objectArrayMap = new HashMap<>();
        // Restored after recreation, so a gallery result that arrives after the activity was
        // recreated still reaches the right slot.
        flag = savedInstanceState == null ? null : savedInstanceState.getString("flag");
        iniiview();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("flag", flag);
    }

    private void iniiview() {

        idFrontHolder = mViewBinding.include.ivLegalTrue.getDrawable();
        idReverseHolder = mViewBinding.include.ivLegalFalse.getDrawable();

        mViewBinding.mCommonTitle.setBtnRightOnclickListener(v -> {

            // ID card slots are looked up by the current type. Cards of the other type are
            // dropped when the type is switched, and the whole map is passed on.
            UploadCreImageBean frontBean = objectArrayMap.get(creType == CRE_TYPE_ONE ? LEGALIDENTITYCARDFRONT
                    : PRECATORYIDENTITYCARDFRONT);
            UploadCreImageBean reverseBean = objectArrayMap.get(creType == CRE_TYPE_ONE ? LEGALIDENTITYCARDREVERSE
                    : PRECATORYIDENTITYCARDREVERSE);

            UploadCreImageBean licenseBean = objectArrayMap.get(BUSINESSLICENSE);
            UploadCreImageBean bookBean = objectArrayMap.get(POWEROFATTORNEY);


            if (frontBean == null) {
                // The checks run in this order, so each tap reports only the first missing image.
                showMessage(creType == CRE_TYPE_ONE ? "请上传法人身份证正面" : "请上传委托人身份证正面");
                return;
            }
            if (reverseBean == null) {
                showMessage(creType == CRE_TYPE_ONE ? "请上传法人身份证反面" : "请上传委托人身份证反面");
                return;
            }

            if (licenseBean == null) {
                showMessage("请上传营业执照");
                return;
            }

            // The power of attorney is required only for a delegate; for a legal person its row is
            // hidden and not checked.
            if (creType == CRE_TYPE_ZERO && bookBean == null) {
                showMessage("请上传授权书");
                return;
            }

            Intent intent = new Intent(mContext, EditCompanyCreInfoActivity.class);
            BundleImage image = new BundleImage();
            image.setObjectArrayMap(objectArrayMap);
            image.setCreType(creType);
            intent.putExtra("data", image);

            // Started for a result so that a successful submission on the next screen also closes
            // this one, under RESULT_CODE below.
            startActivityForResult(intent, RESULT_CODE);
        });

        // Switching type drops the ID card entries and resets the two ID card previews.
        mViewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioFR) {
                creType = CRE_TYPE_ONE;
                // INVISIBLE keeps the row's space in the layout, so the other images do not shift
                // when the type changes.
                mViewBinding.include.llBookRoot.setVisibility(View.INVISIBLE);
                mViewBinding.include.tvTypeTitle.setText("请上传法人人认证信息");
            } else if (checkedId == R.id.radioFFR) {
                creType = CRE_TYPE_ZERO;
                mViewBinding.include.tvTypeTitle.setText("请上传委托人认证信息");
                mViewBinding.include.llBookRoot.setVisibility(View.VISIBLE);
            }
            // All four keys are removed whichever type was chosen before, so no card of either
            // type survives the switch.
            objectArrayMap.remove(LEGALIDENTITYCARDFRONT);
            objectArrayMap.remove(LEGALIDENTITYCARDREVERSE);
            objectArrayMap.remove(PRECATORYIDENTITYCARDFRONT);
            objectArrayMap.remove(PRECATORYIDENTITYCARDREVERSE);
            mViewBinding.include.ivLegalTrue.setImageDrawable(idFrontHolder);
            mViewBinding.include.ivLegalFalse.setImageDrawable(idReverseHolder);
        });

        mViewBinding.include.ivLegalTrue.setOnClickListener(v -> {
            // The same view fills a different key depending on the current type, so a card picked
            // in legal-person mode is stored under the legal key.
            startGalley(creType == CRE_TYPE_ONE ? LEGALIDENTITYCARDFRONT
                    : PRECATORYIDENTITYCARDFRONT);
        });

        mViewBinding.include.ivLegalFalse.setOnClickListener(v -> {
            startGalley(creType == CRE_TYPE_ONE ? LEGALIDENTITYCARDREVERSE
                    : PRECATORYIDENTITYCARDREVERSE);
        });

        mViewBinding.include.ivLegalLicence.setOnClickListener(v -> {
            startGalley(BUSINESSLICENSE);
        });

        mViewBinding.include.ivClientBook.setOnClickListener(v -> {
            startGalley(POWEROFATTORNEY);
        });
    }

    private void startGalley(String f) {
        flag = f;
        // The gallery returns its result under SELECT_HEAD_IMAGE, with the chosen path in the
        // "SINGLE_RESULT_PATH" extra.
        ARouter.getInstance().build("/publish_select/" + "gallery")
                .withInt("select_mode", 2)
                .withInt("SELECT_TYPE", 0)
                .navigation(this, SELECT_HEAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the gallery or the details form leaves the current state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_HEAD_IMAGE://单选
                String path = data.getStringExtra("SINGLE_RESULT_PATH");
                if (TextUtils.isEmpty(path)) {
                    showMessage("图片路径不存在");
                    return;
                }
                //根据类型显示预览图
                switch (flag) {
                    case LEGALIDENTITYCARDFRONT:
                    case PRECATORYIDENTITYCARDFRONT:
                        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivLegalTrue, path);
                        break;
                    case LEGALIDENTITYCARDREVERSE:
                    case PRECATORYIDENTITYCARDREVERSE:
                        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivLegalFalse, path);
                        break;
                    case BUSINESSLICENSE:
                        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivLegalLicence, path);
                        break;
                    case POWEROFATTORNEY:
                        GlideUtil.getInstance().loadRoundImage(mViewBinding.include.ivClientBook, path);
                        break;
                }
                //上传图片
                mPresenter.uploadImage(path, flag);
                break;
            case RESULT_CODE:
                // EditCompanyCreInfoActivity reported a successful submission, so this screen
                // passes RESULT_OK on to its own caller and closes.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }

    }

    @Override
    public void resultUploadPath(UploadCreImageBean bean, String flag) {
        // The flag echoed back by the presenter is the one that was passed to uploadImage, so the
        // bean lands under the slot that was picked even if the field flag has changed since.
        objectArrayMap.put(flag, bean);
        Log.i(TAG, "resultUploadPath: " + objectArrayMap.toString());
    }
}
