/*
 * Hosts the login screen as a container that swaps login fragments into R.id.mContent, and
 * implements LoginView and ChangeLoginTypeListener so the presenter and fragments can call back
 * into it. Each creation clears leftover session state: it stops an IM service, deletes stored
 * contacts, and clears push notifications and the alias for the stored user id. Presenter results
 * come back through success or showError. success opens either the main route or
 * SelectDefaultCityActivity, then finishes. showError can swap in the bind fragment. Back presses
 * pop fragments until only one remains, then close the activity.
 */
package io.dcloud.login_module

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import io.dcloud.common_lib.base.BaseActivity
import io.dcloud.common_lib.callback.IAddressCallBack
import io.dcloud.common_lib.callback.WxLoginCallBack
import io.dcloud.common_lib.common.UrlBase
import io.dcloud.common_lib.entity.UserInfoBean
import io.dcloud.common_lib.iprovide.AddressServiceProvide
import io.dcloud.common_lib.iprovide.ContactServiceProvide
import io.dcloud.common_lib.iprovide.PushSettingProvide
import io.dcloud.common_lib.iprovide.WxLoginProvide
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.widget.CountDownTextTimer
import io.dcloud.login_module.ainterface.ChangeLoginTypeListener
import io.dcloud.login_module.databinding.ActivityLoginBinding
import io.dcloud.login_module.entity.UserTokenBean
import io.dcloud.login_module.fragment.LoginBindWxFragment
import io.dcloud.login_module.fragment.LoginDefaultFragment
import io.dcloud.login_module.function.SelectDefaultCityActivity
import io.dcloud.login_module.presenter.LoginPresenter
import io.dcloud.login_module.view.LoginView

@Route(path = "/login/msg")
class LoginActivity : BaseActivity<LoginView, LoginPresenter, ActivityLoginBinding>(), LoginView,
    ChangeLoginTypeListener {

    /* 登录界面 */

    private var mCountDownTextTimer: CountDownTextTimer? = null

    private val TAG = "LoginActivity"

    private var mContactProvide: ContactServiceProvide? = null

    override fun getPresenter(): LoginPresenter = LoginPresenter()

    override fun getViewBind(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Writes the fixed value under the key "StartupPageActivity" on every creation, including
        // recreation after a configuration change.
        MMKVTools.getInstance().saveString("StartupPageActivity", "StartupPageActivity");

        val mDefaultFragment = LoginDefaultFragment.newInstance()
        // Adds the default fragment only on a fresh start. After recreation the FragmentManager
        // restores its own fragments and back stack, so adding it again would stack a duplicate.
        if (savedInstanceState == null) changeLoginFragment(mDefaultFragment)

        // Runs on every onCreate, not only the first launch, so a recreated login screen clears
        // the service, contacts and push state again.
        clearData()
    }


    private fun startLocation() {
        val provider =
            ARouter.getInstance().build("/address_provide/getlocation").navigation() as AddressServiceProvide?
        provider?.startLocation(applicationContext, object : IAddressCallBack {
            override fun resultAddress(
                provideName: String?,
                cityName: String?,
                cityCode: String?,
                adName: String?,
                adCode: String?,
                latitude: String?,
                longitude: String?
            ) {
                if (TextUtils.isEmpty(cityName)) {
                    return
                }
                mPresenter.convertCityCode(cityCode, adCode, adName)
                MMKVTools.getInstance().putString("latitude", latitude)
                MMKVTools.getInstance().putString("longitude", longitude)
                MMKVTools.getInstance().putString("USER_P_NAME", provideName)
                MMKVTools.getInstance().putString("USER_CITY_NAME", cityName)
                MMKVTools.getInstance().putString("USER_CITY_CODE", cityCode)
                MMKVTools.getInstance().putString("USER_AD_NAME", adName)
                MMKVTools.getInstance().putString("USER_AD_CODE", adCode)
            }

        })
    }


    /**
     * setPackage limits the stop intent to this app's own package. The contacts provider is kept
     * in a field, while the push provider is looked up once and used on the spot.
     */
    private fun clearData() {
        //关闭IM服务
        val intent = Intent("IO.DCLOUD.MESSAAGE_MODULE.IMCHATSERVICE.MESSAGE_SERVICE_ACTION").setPackage(packageName)
        stopService(intent)
        //删除联系人
        mContactProvide =
            ARouter.getInstance().build("/provide/message_contact_provide").navigation() as ContactServiceProvide
        mContactProvide?.deleteAll()
        //清除推送别名及通知
        (ARouter.getInstance().build("/push_provide/push").navigation() as PushSettingProvide?)
            ?.clearNotificationAndAlias(applicationContext, MMKVTools.getInstance().userId)
    }

    /**
     * Every error code except "A0004" shows its message; "A0004" is only logged. For "A0061" with
     * a non-null body, the message is shown and then the bind fragment replaces the current one.
     * That fragment receives the body's unionid and headimgurl.
     */
    override fun showError(response: ApiResponse<*>) {
        Log.i(TAG, "showError: "+response.msg+"---->"+response.code)
        if (!TextUtils.equals(response.errorCode, "A0004")) {
            showMessage(response.msg)
        }
        if (TextUtils.equals(response.errorCode, "A0061")) {
             var body =  response.body as UserTokenBean?
            if(body != null) {
                val mBindFragment = LoginBindWxFragment.newInstance(body.unionid,body.headimgurl)
                changeLoginFragment(mBindFragment)
            }
        }
    }

    /**
     * All three agreement openers navigate the same web route and differ only in the title and the
     * UrlBase URL passed as extras.
     */
    override fun openManagerAgreement() {
        ARouter.getInstance().build("/mine_common_web/web_show")
            .withString("title","客户经理授权协议")
            .withString("url",UrlBase.H5_LOGIN_MANAGER_AGREEMENT).navigation()
    }

    override fun openUserAgreement() {
        ARouter.getInstance().build("/mine_common_web/web_show")
            .withString("title","示例网使用协议")
            .withString("url",UrlBase.H5_LOGIN_USER_AGREEMENT).navigation()
    }

    override fun openPrivateAgreement() {
        ARouter.getInstance().build("/mine_common_web/web_show")
            .withString("title","示例网隐私协议")
            .withString("url",UrlBase.H5_PRIVATE_AGREEMENT).navigation()
    }

    /**
     * Every swap goes on the back stack, including the first default fragment, so the count is 1
     * after onCreate, and OnFragmentBack depends on that. The fragment's simple class name is used
     * as its tag. commitAllowingStateLoss lets a swap from a late callback run after state is
     * saved without throwing. The cost is that the transaction can be lost when state is restored.
     */
    override fun changeLoginFragment(mFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.mContent, mFragment, mFragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Delegates so that both LoginView callbacks share one success path.
     */
    override fun loginSuccess(userInfoBean: UserInfoBean) {
        success(userInfoBean)
    }

    override fun success(userInfoBean: UserInfoBean) {
        showMessage("登录成功")
        // When isUserRegion is false, the presenter's province, city and area entities are passed
        // as extras for the user to pick a default city.
        if (userInfoBean.isUserRegion){
            ARouter.getInstance().build("/main/act").navigation()
        }else{
            val provincesBean = mPresenter.getpEntity()
            val cityBean = mPresenter.getcEntity()
            val adreaBean = mPresenter.getaEntity()
            startActivity(
                Intent(this, SelectDefaultCityActivity::class.java)
                    .putExtra("pEntity", provincesBean)
                    .putExtra("cEntity", cityBean)
                    .putExtra("aEntity", adreaBean)
            )
        }
        // Finishes in both branches, so back from the next screen does not return to login.
        finish()
    }


    /**
     * Example: the default fragment gives count 1; opening bind makes it 2. Back pops to default,
     * and back again sees 1 and finishes instead of leaving an empty container.
     */
    override fun OnFragmentBack() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount <= 1) {
            finish()
        } else {
            fm.popBackStack()
        }
    }

    /**
     * Replaces the system back handling entirely with the fragment-aware rule in OnFragmentBack.
     */
    override fun onBackPressed() {
        OnFragmentBack()
    }

    /**
     * The non-null cast throws if the route yields no provider. The code returned by the callback,
     * which may be null, is handed straight to the presenter's wxLogin.
     */
    override fun wxLogin() {
        val wxLoginServicProvide: WxLoginProvide =
            ARouter.getInstance().build("/provider_wx/wx_login_provide").navigation() as WxLoginProvide
        wxLoginServicProvide.wxLogin(object : WxLoginCallBack {
            override fun onResultWxCode(wxCode: String?) {
                mPresenter.wxLogin(wxCode)
            }
        })
    }

    /**
     * Cancels the countdown timer if one is held and drops the reference before the base class
     * tears down.
     */
    override fun onDestroy() {
        if (mCountDownTextTimer != null) {
            mCountDownTextTimer!!.cancel()
        }
        mCountDownTextTimer = null
        super.onDestroy()
    }
}
