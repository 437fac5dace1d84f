/*
 * Hosts the password flows in one container. onCreate injects changeType and shows the first
 * fragment, and fragments report progress through onSelectChangePasswordType, which swaps in the
 * next screen. Back presses go through onFragmentBack. Every screen is added to the back stack, so
 * back walks through the steps and closes the activity from the first one.
 */
package io.dcloud.mine_module.main.ui.password;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.ainterface.OnSelectChangePasswordListener;
import io.dcloud.mine_module.main.ui.password.fragment.InputVerificationFragment;
import io.dcloud.mine_module.main.ui.password.fragment.UpdateLoginPasswordFragment;
import io.dcloud.mine_module.main.ui.password.fragment.UpdatePayPasswordFragment;

@Route(path = "/setting_change_pass_word/pass_word")
public class ChangePasswordActivity extends CommonActivity implements OnSelectChangePasswordListener {

    int changeType;//1 忘记登陆密码    2登陆密码修改    3 支付密码修改
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Injection must come before the branch below, or changeType stays 0.
        ARouter.getInstance().inject(this);
        // After recreation the fragment manager restores the saved screens, so adding a first
        // fragment again would stack a duplicate.
        if (savedInstanceState != null) return;
        if(changeType==1){
            changeFragment(InputVerificationFragment.newInstance(changeType));
        }else if(changeType==2){
            changeFragment(UpdateLoginPasswordFragment.newInstance(changeType,null,null));
        }else{
            changeFragment(InputVerificationFragment.newInstance(changeType));
        }
    }
    private void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.passwordContent, fragment
                )
                .commitAllowingStateLoss();
    }

    @Override
    public void onFragmentBack() {
        // The first fragment is on the back stack too. Popping it would leave an empty container,
        // so at one entry the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            //返回上一个fragment
            getSupportFragmentManager().popBackStack();
        }
    }
    @Override
    public void onBackPressed() {
        onFragmentBack();
    }


    @Override
    public void onSelectChangePasswordType(int type, String phone, String code) {
        // Type 3 goes to the pay-password screen whether or not a code is given.
        if((type==2||type==1) && !TextUtils.isEmpty(code)/*验证码有值表示采用短信验证码校验身份*/){
               //直接进入修改登陆密码界面(1 忘记登陆密码  2短信都验证成功，那就是登陆密码修改) 直接进入修改登陆密码
            changeFragment(UpdateLoginPasswordFragment.newInstance(type,phone,code));
        }else if(((type==2 ||type==1)) && TextUtils.isEmpty(code)){
            //短信验证码没有通过
            changeFragment(InputVerificationFragment.newInstance(type));
        }else if(type==3){
            //修改支付密码
            changeFragment(UpdatePayPasswordFragment.newInstance(code));
        }
    }
}
