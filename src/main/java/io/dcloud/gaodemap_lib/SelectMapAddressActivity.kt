/*
 * Lets the user pick an address from POIs near the map centre or from a keyword search, and
 * returns the tapped PoiItem as an AddressBean with RESULT_OK. onCreate reads the start
 * coordinates, city and keyword from the intent. It then searches at once when both keyword and
 * city are given, or else starts a one-shot location fix whose result sets the city and starts a
 * search. Every search goes through initPoi, which rebuilds the query from the shared keyWord,
 * mCity, lat and lon fields. onPoiSearched sends results to the list under the map or to the
 * search overlay, depending on whether rvSearch is visible. When the user finishes moving the
 * camera, the marker is redrawn and a new search is made; moveFlag skips the single move the code
 * makes itself.
 */
package io.dcloud.gaodemap_lib

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

import io.dcloud.common_lib.base.CommonActivity
import io.dcloud.common_lib.entity.AddressBean
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.widget.adapter.OnItemClickListener
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager
import io.dcloud.gaodemap_lib.adapter.PoiInfoAdapter
import io.dcloud.gaodemap_lib.adapter.SearchAdapter

import kotlinx.android.synthetic.main.activity_select_map_address.*

private const val TAG = "SelectMapAddressActivit"

@Route(path = "/address/select_Address_by_map")
class SelectMapAddressActivity : CommonActivity() ,LocationSource, AMapLocationListener,
    AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {

    /**
     * Set from mMapView in initMap; later code dereferences it with !!, so initMap must run first.
     */
    var aMap: AMap? = null
    /**
     * Supplied by the map through activate; onLocationChanged ignores fixes while it is null.
     */
    var mListener: LocationSource.OnLocationChangedListener? = null
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Replaced on each addMarkerInScreenCenter call so only one centre marker exists.
     */
    var screenMarker: Marker? = null
    /**
     * Set to true just before moveMap; the next onCameraChangeFinish clears it and returns, so
     * that move triggers no new search.
     */
    private var moveFlag: Boolean = false
    /**
     * City used by every search; set from the intent, the first location fix or the city picker.
     * Once it is non-empty, onLocationChanged skips later fixes.
     */
    private var mCity: String? = null
    var mySelfLocationStyle: MyLocationStyle? = null
    /**
     * lon and lat are the centre of nearby searches. They start from the intent extras (0.0 when
     * absent) and are updated by the location fix, by camera moves and by the first POI result.
     */
    var lon: Double = 0.0
    var lat: Double = 0.0
    var latLon: LatLng? = null
    /**
     * An empty or null value makes initPoi search around lat/lon instead of by text.
     */
    var keyWord: String? = ""
    var choosePosition: Int = 0
    /**
     * Holds the most recent query; onPoiSearched drops any result whose query is not this one, so
     * late replies to older searches are ignored.
     */
    var query: PoiSearch.Query? = null
    /**
     * Makes the map jump to the first POI only once, after the first shown result list.
     */
    private var fisterMove: Boolean = false
    /**
     * Created on the first initPoi call and then reused with each new query.
     */
    var poiSearch: PoiSearch? = null
    private var mAdapter: PoiInfoAdapter? = null
    private var mSearchAdapter: SearchAdapter? = null
    /**
     * Debounces search input. Messages with what 1 carry the trimmed text, which is stored in
     * keyWord before initPoi runs on the main thread this handler was built on.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                keyWord = msg.obj as String
                initPoi()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_map_address)
        // The MapView must receive onCreate before initMap reads its map.
        mMapView.onCreate(savedInstanceState)
        // Privacy consent is reported to the AMap location and search SDKs before initActLocation
        // creates an AMapLocationClient and initPoi a PoiSearch.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        // Both coordinates default to 0.0 when the caller passes none.
        lat = intent.getDoubleExtra("latitude", 0.0)
        lon = intent.getDoubleExtra("longitude", 0.0)
        mCity = intent.getStringExtra("mCity")
        keyWord = intent.getStringExtra("keyword")
        Log.i(TAG, ": $mCity  $lat   $lon")

        // initMap must come before searchOrLocate, because a POI result may move the camera
        // through aMap.
        initView()
        initMap()
        initSearchView()
        searchOrLocate()
    }

    private fun searchOrLocate() {
        // Both values are required because a text query is scoped to mCity. A keyword with no city
        // takes the location path instead.
        if (!keyWord.isNullOrEmpty() && !mCity.isNullOrEmpty()) {
            initPoi()
        } else {
            initActLocation()
        }
    }

    private fun initView() {
        MMKVTools.getInstance().getString("USER_CITY_NAME")?.let {
            mCurrentCity.text = it
        }
        // Request code 11 is the one onActivityResult matches for the picked city.
        mCurrentCity.setOnClickListener {
            ARouter.getInstance().build("/select_city/_act")
                .navigation(this@SelectMapAddressActivity, 11)
        }

        mRecycleView.layoutManager = LinearLayoutManager(this)
        mRecycleView.addItemDecoration(
            InDividerItemDecoration(
                this@SelectMapAddressActivity
            )
        )
        mRecycleView.setHasFixedSize(true)
        mAdapter = PoiInfoAdapter(this@SelectMapAddressActivity, null)
        mRecycleView.adapter = mAdapter
        // The result intent carries the AddressBean under "data". addressDesc is the POI title and
        // snippet joined by a space.
        mAdapter?.setOnItemClickListener(object : OnItemClickListener<PoiItem> {
            override fun onItemClick(group: ViewGroup, view: View, item: PoiItem?, position: Int) {
                if (item != null) {
                    val bean = AddressBean().apply {
                        adcode = item.adCode
                        adname = item.adName
                        citycode = item.cityCode
                        cityname = item.cityName
                        pcode = item.provinceCode
                        pname = item.provinceName
                        lat = item.latLonPoint.latitude
                        lng = item.latLonPoint.longitude
                        addressDesc = "${item.title} ${item.snippet}"
                    }
                    val intent = Intent().apply {
                        putExtra("data", bean)
                    }
                    this@SelectMapAddressActivity.setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
    }

    /**
     * Gives callers the same debounce handler: a message with what 1 and a String obj starts a
     * search.
     */
    fun getHandler(): Handler {
        return handler
    }

    private fun initSearchView() {
        tvSearchGo.setOnClickListener {
            // Hiding the overlay makes later results go to the list under the map.
            rvSearch.visibility = View.INVISIBLE
        }
        edtSearchValue.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    rvSearch.visibility = View.VISIBLE
                }
            }
        }
        edtSearchValue.setOnClickListener {
            rvSearch.visibility = View.VISIBLE
        }
        edtSearchValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any pending search so that only the last edit fires. For example, typing
                // "a" then "b" quickly queues "a", drops it, then queues "ab", which runs 1000 ms
                // after the last keystroke.
                handler.removeMessages(1)
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val msg = Message.obtain().apply {
                        // Text made only of spaces trims to empty, which turns the query into a
                        // nearby search.
                        obj = s.trim().toString()
                        what = 1
                    }
                    handler.sendMessageDelayed(msg, 1000)
                }
            }
        })

        rvSearch.layoutManager = WrapContentLinearLayoutManager(this@SelectMapAddressActivity)
        rvSearch.setHasFixedSize(true)
        rvSearch.addItemDecoration(InDividerItemDecoration(this@SelectMapAddressActivity))
        mSearchAdapter = SearchAdapter(this@SelectMapAddressActivity, null)
        rvSearch.adapter = mSearchAdapter
        mSearchAdapter?.setOnItemClickListener(object : OnItemClickListener<PoiItem> {
            override fun onItemClick(group: ViewGroup, view: View, item: PoiItem, position: Int) {
                // Unlike the main list, overlay items without a province, city or district name
                // are rejected with a toast and no result is set.
                if (TextUtils.isEmpty(item.provinceName) || TextUtils.isEmpty(item.cityName) || TextUtils.isEmpty(
                        item.adName
                    )
                ) {
                    showToast("地图返回数据异常，请选择其他地址重试，谢谢！")
                    return
                }
                val bean = AddressBean().apply {
                    adcode = item.adCode
                    adname = item.adName
                    citycode = item.cityCode
                    cityname = item.cityName
                    pcode = item.provinceCode
                    pname = item.provinceName
                    lat = item.latLonPoint.latitude
                    lng = item.latLonPoint.longitude
                    addressDesc = "${item.title} ${item.snippet}"
                }
                val intent = Intent().apply {
                    putExtra("data", bean)
                }
                this@SelectMapAddressActivity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    private fun moveMap(latitude: Double, longitude: Double) {
        // CameraPosition takes target, zoom 15, tilt 0 and bearing 30.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(latitude, longitude), 15.0f, 0f, 30f
            )
        )
        aMap?.moveCamera(cameraUpdate)
    }

    private fun initMap() {
        aMap = this@SelectMapAddressActivity.mMapView.map
        mySelfLocationStyle = MyLocationStyle()
        // The alpha of 0 makes the accuracy circle fully transparent.
        mySelfLocationStyle?.strokeColor((Color.argb(0, 0, 0, 0)))// 设置圆形的边框颜色
        mySelfLocationStyle?.radiusFillColor(
                                         (Color.argb(0, 0, 0, 0)))// 设置圆形的填充颜色
        mySelfLocationStyle?.strokeWidth(1.0f)// 设置圆形的边框粗细
        aMap!!.setMyLocationStyle(mySelfLocationStyle)

        aMap?.apply {
            isTrafficEnabled = true // 显示实时交通状况
            mapType = AMap.MAP_TYPE_NORMAL // 普通地图
            isMyLocationEnabled = true// 可触发定位并显示当前位置
            moveCamera(
                CameraUpdateFactory.zoomTo(16f)
            )
            // Registering this activity as the location source makes the map call activate and
            // deactivate on it.
            setLocationSource(this@SelectMapAddressActivity)
            setMyLocationEnabled(true)
            setMyLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)   // 只定位
            setOnMapLoadedListener(this@SelectMapAddressActivity)
            setOnCameraChangeListener(this@SelectMapAddressActivity)
        }

        aMap?.uiSettings?.let {
            it.isMyLocationButtonEnabled = true // 显示默认的定位按钮
            it.isScaleControlsEnabled = false // 控制比例尺控件是否显示
            it.isCompassEnabled = false
            it.isZoomControlsEnabled = false
        }
    }

    /**
     * Starts a fix when the map enables my-location. initActLocation reuses an existing client, so
     * a second call only restarts it.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        initActLocation()
    }

    /**
     * The client is destroyed and set to null so the next initActLocation builds a fresh one.
     */
    override fun deactivate() {
        mlocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        this.mlocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (mListener == null || amapLocation == null) {
            return
        }
        // Stopping after the first fix makes location one-shot.
        mlocationClient?.stopLocation()
        // When a city is already known from the intent or the picker, the fix is not applied and
        // no search starts here.
        if (!TextUtils.isEmpty(mCity)) {
            return
        }
        // An errorCode of 0 means success. Only then is the map dot updated and a nearby search
        // started at the fix.
        if (amapLocation.errorCode == 0) {
            mListener?.onLocationChanged(amapLocation)
            mCity = amapLocation.city
            mCurrentCity.text = mCity
            lon = amapLocation.longitude
            lat = amapLocation.latitude
            choosePosition = 0
            latLon = LatLng(lat, lon)
            initPoi()
        } else {
            Log.e("AmapErr", "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo)
        }
    }

    override fun onMapLoaded() {
    }

    private fun initPoi() {
        // A new Query object is made on each call, so the identity check in onPoiSearched discards
        // replies to earlier calls. The search asks for 20 items on page 0 with "all" extensions.
        query = PoiSearch.Query(keyWord, null, mCity)
        query?.pageSize = 20
        query?.pageNum = 0
        query?.extensions = "all"
        poiSearch?.let {
            it.query = query
        }?:let {
            poiSearch = PoiSearch(this@SelectMapAddressActivity, query)
            poiSearch?.setOnPoiSearchListener(this@SelectMapAddressActivity)
        }
        // An empty keyword searches around lat/lon through a SearchBound. A keyword clears the
        // bound so the search runs over mCity.
        if (keyWord.isNullOrEmpty()) {
            poiSearch?.bound = PoiSearch.SearchBound(LatLonPoint(lat, lon), 0, true)
        } else {
            poiSearch?.bound = null
        }
        poiSearch?.searchPOIAsyn()
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // Toggling resets the flag after skipping exactly one callback. For example, onPoiSearched
        // sets it, moveMap moves the camera, and this callback clears it and returns; the user's
        // next drag then redraws the marker, updates lat/lon and searches.
        if (moveFlag) {
            moveFlag = !moveFlag
            return
        }
        addMarkerInScreenCenter()
        if (cameraPosition != null) {
            lat = cameraPosition.target?.latitude!!
            lon = cameraPosition.target?.longitude!!
        }
        initPoi()
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Results are used only on a success code and only when they answer the current query.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query == query) {
                val poiItems = result?.pois
                if (rvSearch.visibility != View.VISIBLE) {
                    mAdapter?.setPoiData(poiItems)
                    if (!fisterMove) {
                        fisterMove = true
                        // Clearing the keyword makes later camera-driven searches nearby ones.
                        keyWord = ""
                        val poiItem = poiItems?.getOrNull(0)
                        if (poiItem != null) {
                            moveFlag = true // 忽略 moveMap 引起的下一次相机变化回调
                            lat = poiItem.latLonPoint.latitude
                            lon = poiItem.latLonPoint.longitude
                            moveMap(lat, lon)
                        }
                    }
                } else {
                    mSearchAdapter?.setPoiData(poiItems)
                }
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {

    }

    /**
     * The client is built once with high-accuracy mode; each call restarts it, and the fix arrives
     * in onLocationChanged.
     */
    private fun initActLocation() {
        if (mlocationClient == null) {
            mLocationOption = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            }
            mlocationClient = AMapLocationClient(this@SelectMapAddressActivity).apply {
                setLocationListener(this@SelectMapAddressActivity)
                setLocationOption(mLocationOption)
            }
        }
        mlocationClient?.startLocation()
    }

    // The previous marker is replaced by a new one on every call. setPositionByPixels pins it to a screen point, so it
    // stays at the camera target's screen position while the map pans.
    private fun addMarkerInScreenCenter() {
        // The target's screen point is computed before the marker is added, so the new marker
        // lands where the camera target is drawn.
        val locationLatLng = aMap!!.cameraPosition.target
        val screenPosition = aMap!!.projection
            .toScreenLocation(locationLatLng)
        screenMarker?.remove()
        screenMarker = aMap!!.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_address_marker)
                )
        )
        screenMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked city only updates mCity and the label; no search is started here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                val cityName = data?.getStringExtra("cityName")
                if (!TextUtils.isEmpty(cityName)) {
                    mCity = cityName
                    mCurrentCity.text = mCity
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
        // Pending debounce messages are removed so initPoi cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        mlocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        poiSearch?.let {
            // The search listener is detached so a reply still in flight does not call back into
            // this activity.
            it.setOnPoiSearchListener(null)
        }
        poiSearch = null
    }

    override fun onResume() {
        // The MapView lifecycle is forwarded from the activity's onResume and onPause.
        super.onResume()
        mMapView?.let {
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView?.let {
            it.onPause()
        }
    }
}
