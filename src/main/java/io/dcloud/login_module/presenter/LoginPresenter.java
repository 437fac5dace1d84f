/*
 * Drives the login screen. sendMessage checks the phone number and then requests an SMS code. The
 * public login entry points all funnel into login(), each with its own loginType code. A
 * successful login stores the tokens and chains getUserInfo, which caches profile fields in MMKV
 * before telling the view. The presenter also builds the clickable agreement text. convertCityCode
 * turns a city code into province, city and optional district entities, which it keeps in fields
 * for the getters.
 */
package io.dcloud.login_module.presenter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.widget.TextView;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.common.TextColorChange;
import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.login_module.R;
import io.dcloud.login_module.api.LoginApiService;
import io.dcloud.login_module.entity.ConvertCityEntity;
import io.dcloud.login_module.entity.UserTokenBean;
import io.dcloud.login_module.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    private static final String TAG = "LoginPresenter";


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * 发送短信
     *
     * @param appType      应用类型
     * @param businessType 验证码的使用场景
     * @param mobile       目标手机号码
     * @param smsType      短信验证码的类型
     */
    public void sendMessage(int appType, int businessType, String mobile, int smsType) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showMessage("手机号码不能为空");
            return;
        }
        // Only the length is checked, and it must be exactly 11 characters. A 10-character input
        // is rejected without a request.
        if (mobile.length() != 11) {
            mView.showMessage("手机号码格式不正确");
            return;
        }

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("appType", appType);
        arrayMap.put("businessType", businessType);
        arrayMap.put("mobile", mobile);
        arrayMap.put("smsType", smsType);

        mView.loading();
        NetWorkApi.getService(LoginApiService.class).sendMsg(arrayMap).observe(mLifecycleOwner, response -> {
            // startSendMsg and the success message run only when filterData2 accepts the response.
            if (filterData2(response)) {
                mView.startSendMsg();
                mView.showMessage("短信发送成功");
            }
        });
    }


    /**
     * 验证码登录
     */
    public void codeLogin(String code, String mobile) {
        // appType is always 1 here. loginType is 2 for code login, 1 for password, 5 for WeChat
        // binding, 3 for WeChat and 4 for one-click login.
        login(1, 2, code, mobile, null);
    }

    /**
     * 密码登录
     */
    public void pwdLogin(String pwd, String mPhone) {
        login(1, 1, pwd, mPhone, null);
    }

    /**
     * 微信绑定手机号登录微信登录
     */
    public void wxBinx(String code, String mobile, String unionId) {
        login(1, 5, code, mobile, unionId);
    }


    /**
     * 微信登录
     */
    public void wxLogin(String wxCode) {
        login(1, 3, null, wxCode, null);
    }

    /**
     * 一键登录
     */
    public void shortcutLogin(String token) {
        login(1, 4, token, null, null);
    }


    /**
     * 获取token
     *
     * @param loginType 登录类型
     */
    public void login(int appType, int loginType, String token, String mobile, String unionId) {
        // The token field carries the code, password or one-click token, and userNo carries the
        // mobile. Null arguments are still put into the map under their keys.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("appType", appType);
        arrayMap.put("loginType", loginType);
        arrayMap.put("token", token);
        arrayMap.put("userNo", mobile);
        arrayMap.put("unionid", unionId);
        mView.loading();
        NetWorkApi.getService(LoginApiService.class).login(arrayMap).observe(mLifecycleOwner, response -> {
            UserTokenBean userTokenBean = filterData(response);
            if (userTokenBean == null) {
                return;
            }

            // The token pair and user id are saved before getUserInfo is chained. loginSuccess is
            // reached only when both responses pass filterData.
            MMKVTools.getInstance().saveString("USER_TOKEN", userTokenBean.getAccessToken());
            MMKVTools.getInstance().saveString("REFRESH_TOKEN", userTokenBean.getRefreshToken());
            MMKVTools.getInstance().putUserId(userTokenBean.getUserId());

            getUserInfo();
        });

    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        mView.loading();
        NetWorkApi.getService(LoginApiService.class).getUserInfo().observe(mLifecycleOwner, response -> {
            UserInfoBean userInfoBean = filterData(response);
            if (userInfoBean == null) {
                return;
            }
            MMKVTools.getInstance().putUserInfo(userInfoBean);
            // The user id from the profile overwrites the one just saved from the token response.
            MMKVTools.getInstance().putUserId(userInfoBean.getUserId());
            MMKVTools.getInstance().putString("USER_PHONE", userInfoBean.getUserPhone());
            MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", userInfoBean.isPayPwd());
            MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", userInfoBean.isFirstCharge());
            mView.loginSuccess(userInfoBean);
        });
    }



    public void getSpannableString(Context context, TextView tvTips) {
        String string = context.getResources().getString(R.string.string_login_tips);
        // Each span ends at its start plus the marker's length, brackets included. That gives 9,
        // 10 and 6 characters for the three agreement names.
        int i = string.indexOf("《示例站使用协议》");
        int j = string.indexOf("《客户经理授权协议》");
        int k = string.indexOf("《隐私协议》");

        SpannableStringBuilder spannable = StringUtil.getSpannable(string, R.color.colorPrimary, index ->{
            // The click callback forwards the tapped span's index to the view.
            mView.openByIndex(index);
        }, new TextColorChange[]{new TextColorChange(i, i + 9),
                new TextColorChange(j, j + 10), new TextColorChange(k, k + 6)});

        // LinkMovementMethod is needed for the clickable spans in the TextView to receive taps.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置点击的时候textView没有默认的背景色
        tvTips.setHighlightColor(0);
        // 设置内容
        tvTips.setText(spannable);
    }


    /**
     * These are set only from convertCityCode's response. Until one succeeds, the getters return
     * null, and a failed response leaves earlier values in place.
     */
    private CityEntity pEntity;
    private CityEntity cEntity;
    private CityEntity aEntity;

    public void convertCityCode(String cityCode, String adcode, String adname){
        NetWorkApi.getService(LoginApiService.class).convertCityCode(cityCode).observe(mLifecycleOwner,data ->{
            ConvertCityEntity entity = filterData(data);
            if (entity == null){
                return;
            }

            // The province is built from the response's parent id and name, and the city from its
            // own id and name.
            pEntity = new CityEntity(entity.getParentId(),entity.getParentName());
            cEntity = new CityEntity(entity.getId(),entity.getAdname());
            // A district is built only when adcode is non-empty and all digits. Otherwise aEntity
            // keeps whatever value it had before.
            if(!TextUtils.isEmpty(adcode) && TextUtils.isDigitsOnly(adcode)){
                aEntity = new CityEntity(Integer.parseInt(adcode),adname);
            }
        });
    }

    public CityEntity getpEntity() {
        return pEntity;
    }

    public CityEntity getcEntity() {
        return cEntity;
    }

    public CityEntity getaEntity() {
        return aEntity;
    }
}
