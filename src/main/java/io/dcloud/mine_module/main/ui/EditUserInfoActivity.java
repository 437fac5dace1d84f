/*
 * Shows and edits the user's profile, with one payload map as the shared state. onCreate injects
 * extras, then either renders the bean it was handed or asks the presenter to fetch one; the
 * presenter's reply lands in setUserInfoView. setUserInfoView fills the cells, seeds arrayMap with
 * the nickname and region fields, and caches the profile in MMKV. Child screens for nickname, map
 * address, gallery avatar and real-name verification report back through onActivityResult, which
 * updates arrayMap and the views. The title bar's right button sends arrayMap to the presenter;
 * the avatar is uploaded on its own through updateUserIcon.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.WxLoginCallBack;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.iprovide.WxLoginProvide;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.databinding.ActivityEditUserInfoBinding;
import io.dcloud.mine_module.main.presenter.EditUserInfoPresenter;
import io.dcloud.mine_module.main.view.EditUserInfoInterfaceView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/setting/edit_user_info")
public class EditUserInfoActivity extends BaseActivity<EditUserInfoInterfaceView, EditUserInfoPresenter, ActivityEditUserInfoBinding> implements EditUserInfoInterfaceView {


    /**
     * The four request codes tell onActivityResult which child screen answered, so they must stay
     * distinct.
     */
    public static final int REQUEST_NICE_NAME_CODE = 12;
    public static final int REQUEST_ADDRESS_CODE = 13;
    public static final int SELECT_HEAD_IMAGE = 14;
    public static final int USER_CRE_CODE = 15;

    /**
     * Package-private so the generated injector can assign it; it stays null when the launching
     * intent carries no "userInfoBean" extra.
     */
    UserInfoBean mUserInfoBean;

    private String address;

    /**
     * Accumulates the fields sent by updateUserInfo, keyed by the names the presenter receives.
     * setUserInfoView and the address result both write to it.
     */
    private ArrayMap<String, Object> arrayMap;

    @Override
    protected EditUserInfoPresenter getPresenter() {
        return new EditUserInfoPresenter();
    }

    @Override
    protected ActivityEditUserInfoBinding getViewBind() {
        return ActivityEditUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the null check below, or mUserInfoBean is always null and a passed-in
        // profile is ignored in favour of a refresh.
        ARouter.getInstance().inject(this);

        // Created before setUserInfoView can run, because that method writes straight into the
        // map.
        arrayMap = new ArrayMap<>();

        if (null == mUserInfoBean) {
            //刷新用户信息
            mPresenter.refreshUserInfo();
        } else {
            setUserInfoView(mUserInfoBean);
        }

        // The avatar image opens the gallery route with select_mode 2; the chosen path comes back
        // under SELECT_HEAD_IMAGE.
        mViewBinding.ivUserInfoCreName.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/publish_select/gallery")
                    .withInt("select_mode", 2)
                    .navigation(EditUserInfoActivity.this, SELECT_HEAD_IMAGE);
        });

        mViewBinding.cellUserInfoNiceName.setOnClickListener(v -> {
            startActivityForResult(new Intent(EditUserInfoActivity.this, InputUserInfoActivity.class), REQUEST_NICE_NAME_CODE);
        });


        //实名认证
        mViewBinding.cellUserInfoCreName.setOnClickListener(v -> {
            ARouter.getInstance().build("/home_cre_/bai_du_act").navigation(EditUserInfoActivity.this, USER_CRE_CODE);
        });

        //选择地址
        mViewBinding.cellUserInfoAddress.setOnClickListener(v -> {
            ARouter.getInstance().build("/address/select_Address_by_map").navigation(EditUserInfoActivity.this, REQUEST_ADDRESS_CODE);
        });

        // Save reads the nickname from the cell at the moment of the tap, overwriting the seeded
        // "userNick". Region keys are already in the map from the loaded profile or a later
        // address pick, so only changed fields differ from the current profile.
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(v -> {
            String userNiceName = mViewBinding.cellUserInfoNiceName.getRightValue();
            arrayMap.put("userNick", userNiceName);
            mPresenter.updateUserInfo(arrayMap);
        });
    }

    @Override
    public void setUserInfoView(UserInfoBean userInfoBean) {
        // Kept so bindWxSuccess can flip the WeChat flag on the profile currently shown.
        mUserInfoBean = userInfoBean;
        arrayMap.put("userNick", userInfoBean.getUserNick());
        arrayMap.put("adcode", userInfoBean.getAdcode());
        arrayMap.put("adname", userInfoBean.getAdname());
        arrayMap.put("citycode", userInfoBean.getCitycode());
        arrayMap.put("cityname", userInfoBean.getCityname());
        arrayMap.put("pcode", userInfoBean.getPcode());
        arrayMap.put("pname", userInfoBean.getPname());

        // The cell joins province, city and district with single spaces; for example, "Guangdong",
        // "Shenzhen" and "Nanshan" become "Guangdong Shenzhen Nanshan".
        String addressText = userInfoBean.getPname() + " " + userInfoBean.getCityname() + " " + userInfoBean.getAdname();
        mViewBinding.cellUserInfoAddress.setValue(addressText);

        GlideUtil.getInstance().loadCircular(mViewBinding.ivUserInfoCreName, userInfoBean.getUserHead());
        // The verified name is only filled when isUserCre is true; otherwise the cell keeps its
        // layout value.
        if (userInfoBean.isUserCre()) {
            mViewBinding.cellUserInfoCreName.setValue(userInfoBean.getUserName());
        }
        mViewBinding.cellUserInfoNiceName.setValue(userInfoBean.getUserNick());
        mViewBinding.cellUserInfoPhone.setValue(userInfoBean.getUserPhone());

        // A value of 1 shows the bound label and sets no listener. Any other value makes the cell
        // start a WeChat login through the routed provider, and the returned code goes to
        // presenter.bindwx, whose success arrives in bindWxSuccess.
        if (userInfoBean.getBindWechart() == 1) {
            mViewBinding.cellUserInfoWX.setValue("已绑定");
        } else {
            mViewBinding.cellUserInfoWX.setOnClickListener(v -> {
                WxLoginProvide provide = (WxLoginProvide) ARouter.getInstance().build("/provider_wx/wx_login_provide").navigation();
                provide.wxLogin(new WxLoginCallBack() {
                    @Override
                    public void onResultWxCode(String code) {
                        mPresenter.bindwx(code);
                    }
                });
            });
        }

        // Each render stores the profile in MMKV, so a refresh after real-name verification also
        // updates the cached copy.
        MMKVTools.getInstance().putUserInfo(userInfoBean);
    }

    @Override
    public void updateUserInfoSuccess() {
        // Posts an EventBusModel with path "/mine/main3" and value 1 so that subscribers matching
        // that path can react to the profile change.
        EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
    }

    @Override
    public void bindWxSuccess() {
        updateUserInfoSuccess();
        // setUserInfoView assigns mUserInfoBean, so a profile loaded by refreshUserInfo is
        // also updated here.
        if (null != mUserInfoBean) {
            mUserInfoBean.setBindWechart(1);
            mViewBinding.cellUserInfoWX.setValue("已绑定");
            // Clearing the listener stops a second tap from starting another bind now that the
            // cell shows it as bound.
            mViewBinding.cellUserInfoWX.setOnClickListener(null);
            updateUserInfoSuccess();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens are ignored. Every branch below reads from data,
        // relying on a RESULT_OK reply to carry an intent.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_NICE_NAME_CODE) {
            String userNiceName = data.getStringExtra("userNiceName");
            // Only the cell changes here; the new nickname reaches arrayMap when the save button
            // reads the cell.
            mViewBinding.cellUserInfoNiceName.setValue(userNiceName);
        } else if (requestCode == REQUEST_ADDRESS_CODE) {
            AddressBean addressBean = data.getParcelableExtra("data");
            if (addressBean == null) return;
            address = addressBean.getPname() + " " + addressBean.getCityname() + " " + addressBean.getAdname();

            // A picked address replaces all six region keys at once, so a save never mixes codes
            // from the old and new regions.
            arrayMap.put("adcode", addressBean.getAdcode());
            arrayMap.put("adname", addressBean.getAdname());
            arrayMap.put("cityname", addressBean.getCityname());
            arrayMap.put("citycode", addressBean.getCitycode());
            arrayMap.put("pcode", addressBean.getPcode());
            arrayMap.put("pname", addressBean.getPname());

            mViewBinding.cellUserInfoAddress.setValue(address);
        } else if (requestCode == SELECT_HEAD_IMAGE) {
            //选择用户头像
            String headImagePath = data.getStringExtra("SINGLE_RESULT_PATH");
            if (TextUtils.isEmpty(headImagePath)) {
                showMessage("用户头像错误");
                return;
            }
            // The preview is drawn from the local path right away; the upload is a separate
            // presenter call.
            GlideUtil.getInstance().loadCircular(mViewBinding.ivUserInfoCreName, headImagePath);
            mPresenter.updateUserIcon(headImagePath);
        } else if (requestCode == USER_CRE_CODE) {
            // After the real-name flow the profile is fetched again, and the reply re-enters
            // setUserInfoView to show the verified name.
            mPresenter.refreshUserInfo();
        }
    }
}
