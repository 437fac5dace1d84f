/*
 * Sends password-related requests for the password screens. Each public method packs its arguments
 * into an ArrayMap of request fields and calls mView.loading(). It then gets MineApiService from
 * NetWorkApi and observes the matching call against mLifecycleOwner. A PassWordView callback from
 * this class fires only when filterData2 accepts the response; otherwise none of them runs. mView
 * and mLifecycleOwner come from BasePresenter and must be set before any method is called. The
 * class keeps no state of its own, so the methods can be called in any order.
 */
package io.dcloud.mine_module.main.ui.password.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.ui.password.view.PassWordView;

public class PassWordPresenter extends BasePresenter<PassWordView> {
    /**
     * phoneReg goes out as the mobile field, and type and businessType go out unchanged as appType
     * and businessType. smsType is always sent as the string "1", not as a number.
     */
    public void sendMessage(int type, int businessType, String phoneReg){
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("smsType","1");
        params.put("appType",type);
        params.put("businessType",businessType);
        params.put("mobile",phoneReg);
        mView.loading();
        NetWorkApi.getService(MineApiService.class)
                .sendMsg(params).observe(mLifecycleOwner,response ->{
            // On an accepted response the view's send step starts first, and then the fixed
            // success text is shown.
            if(filterData2(response)){
                mView.startSendMsg();
                mView.showMessage("短信发送成功");
            }
        });


    }

    /**
     * All three password strings are forwarded as given. This method does not compare pwdReg with
     * verifyPwdReg.
     */
    public void updateLoginPwd(String oldPwdReg, String pwdReg, String verifyPwdReg,String phone) {
        ArrayMap<String ,Object> params = new ArrayMap<>();
        params.put("pwd",oldPwdReg);
        params.put("newPwd",pwdReg);
        params.put("confirmPwd",verifyPwdReg);
        params.put("userNo", phone);
        mView.loading();
        NetWorkApi.getService(MineApiService.class)
                .updPwd(params).observe(mLifecycleOwner,response ->{
            if(filterData2(response)){
                mView.updateLoginPwdSuccess();
            }
        });

    }

    /**
     * This uses the same success callback as updateLoginPwd, so the callback alone cannot tell the
     * two flows apart. Here the code field takes the place of the old password.
     */
    public void forgetPwd(String code, String pwdReg, String verifyPwdReg,String phone) {
        ArrayMap<String ,Object> params = new ArrayMap<>();
        params.put("code",code);
        params.put("newPwd",pwdReg);
        params.put("confirmPwd",verifyPwdReg);
        params.put("userNo", phone);
        mView.loading();
        NetWorkApi.getService(MineApiService.class)
                .forgetPwd(params).observe(mLifecycleOwner,response ->{
            if(filterData2(response)){
                mView.updateLoginPwdSuccess();
            }
        });
    }
    /**
     * The changeType is never sent; it is only handed back so the view knows which step passed.
     */
    public void checkPayCode(String code,int changeType){
        mView.loading();
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("code",code);
        NetWorkApi.getService(MineApiService.class)
                .checkPayCode(params).observe(mLifecycleOwner,response ->{
            if(filterData2(response)){
                mView.checkCodeResult(changeType);
            }
        });
    }

    /**
     * Unlike checkPayCode, this also sends the phone as userPhone and a fixed type of 2.
     * changeType again only flows back to checkCodeResult.
     */
    public void checkPwdCode(String code,String phone,int changeType) {
        mView.loading();
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("code",code);
        params.put("type",2);
        params.put("userPhone",phone);
        NetWorkApi.getService(MineApiService.class)
                .checkPwdCode(params).observe(mLifecycleOwner,response ->{
            if(filterData2(response)){
                mView.checkCodeResult(changeType);
            }
        });
    }

    /**
     * The code and both pay password entries are sent as given, without comparing the two entries
     * here.
     */
    public void updPayPwd(String code, String pwdOne, String pwdTwo) {
        ArrayMap<String ,Object> params = new ArrayMap<>();
        params.put("code",code);
        params.put("payPwd",pwdOne);
        params.put("confirmPayPwd",pwdTwo);
        mView.loading();
        NetWorkApi.getService(MineApiService.class)
                .updPayPwd(params).observe(mLifecycleOwner,response ->{
            if(filterData2(response)){
                mView.updatePayPwdSuccess();
            }
        });
    }
}
