/*
 * Gets the device location through the AMap location SDK and is registered as an ARouter route.
 * init only sets the SDK's privacy flags and creates no client. startLocation builds a client on
 * first use through initLocation, which sets up battery-saving, sign-in-purpose location. The
 * listener reports one result to the callback, then stops, destroys and clears the shared
 * mLocationClient, so the next startLocation builds a new client.
 */
package io.dcloud.gaodemap_lib.provide

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import io.dcloud.common_lib.callback.IAddressCallBack
import io.dcloud.common_lib.iprovide.AddressServiceProvide

private const val TAG = "AddressServiceProvideIm"

/**
 * 高德定位服务
 */
@Route(path = "/address_provide/getlocation")
class AddressServiceProvideImpl : AddressServiceProvide {

    private var mLocationClient: AMapLocationClient? = null

    override fun init(context: Context?) {
        //设置是否启动高德隐私合规，
        AMapLocationClient.updatePrivacyShow(context, true, true)
        //声明定位协议是否合规
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    override fun startLocation(mContext: Context?, callBack: IAddressCallBack?) {
        // While an earlier request is still pending, the client is reused. Its listener keeps
        // reporting to the first callback, and the callBack given now is never called.
        if (mLocationClient == null) {
            //初始化定位客户端
            initLocation(mContext!!, callBack!!)
        }
        // On the first call initLocation has already started the client, so it is started a second
        // time here.
        mLocationClient?.startLocation()
    }

    /**
     * 初始化Location
     */
    private fun initLocation(mContext: Context, callBack: IAddressCallBack) {
        mLocationClient = AMapLocationClient(mContext)
        //声明AMapLocationClientOption对象
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationClient?.setLocationOption(mLocationOption)
        // 回调一次结果后即停止并销毁客户端
        mLocationClient?.setLocationListener {
            Log.i(TAG, ":" + it + " ")
            // Any nonzero errorCode reports all seven fields as null.
            if (it.errorCode == 0) {
                callBack.resultAddress(
                    it.province,
                    it.city,
                    it.cityCode,
                    it.district,
                    it.adCode,
                    it.latitude.toString(),
                    it.longitude.toString()
                )
            } else {
                callBack.resultAddress(null, null, null, null, null, null, null)
            }
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = null
        }
        //先停止定位
        mLocationClient?.stopLocation()
        //开始定位
        mLocationClient?.startLocation()
    }
}
