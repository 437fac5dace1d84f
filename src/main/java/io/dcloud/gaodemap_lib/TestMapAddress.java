/*
 * An Activity that shows a 2D AMap map and plots markers around one fixed coordinate and around
 * the device's current location. onResume registers the activity as the map's location source,
 * redraws two fixed markers and starts a high-accuracy location client. Each successful fix goes
 * to the map's location-layer listener, and then the previous fix markers are replaced with five
 * new ones, while the camera steps along the last three. Two lists hold what onResume and
 * onLocationChanged drew, so each can remove only its own markers before redrawing. The location
 * client field is shared by the resume, pause, activate, deactivate and destroy paths, and each of
 * them checks it for null.
 */
package io.dcloud.gaodemap_lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;


/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/my_address/test_map")
public class TestMapAddress extends Activity implements LocationSource, AMapLocationListener, AMap.OnMapLoadedListener {
    MapView mMapView;
    AMap mMap;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    OnLocationChangedListener mListener;
    /**
     * Markers drawn by onResume; removing them at the start of the next onResume keeps repeated
     * resumes from stacking duplicates.
     */
    List<Marker> mResumeMarkers = new ArrayList<>();
    /**
     * Markers drawn by onLocationChanged; after every successful fix it holds five: two single
     * markers plus three from the loop.
     */
    List<Marker> mFixMarkers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_map);
        //设置定位SDK隐私合规要求  必须设置不然不能定位
        AMapLocationClient.updatePrivacyShow(this,true,true);
        // Both privacy calls run before any AMapLocationClient is constructed in onResume or
        // activate.
        AMapLocationClient.updatePrivacyAgree(this,true);
        mMapView = findViewById(R.id.mMapView);
        // Every lifecycle callback in this class forwards to mMapView in the same way, so the map
        // view tracks the activity's state.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        mMap = mMapView.getMap();
        // When the map reports it has loaded, onMapLoaded adds a default marker that neither list
        // tracks.
        mMap.setOnMapLoadedListener(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped, then destroyed, then nulled, so later callbacks see no client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        mMapView.onDestroy();
    }
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        // Registering here lets the map call activate() once the location layer is enabled on the
        // next line.
        mMap.setLocationSource(this);// 设置定位监听
        mMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        for (Marker oldMarker : mResumeMarkers) {
            oldMarker.remove();
        }
        mResumeMarkers.clear();
        // Both markers use the same coordinate and hue 210 degrees, so they sit on top of each
        // other.
        MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F)).position(new LatLng(39.95443482933035,116.58114899609373)).title("标题").snippet("详细信息").draggable(true);
        Marker marker = mMap.addMarker(markerOption);
        marker.showInfoWindow();// 设置默认显示一个infowinfow
        mResumeMarkers.add(marker);

        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F)).position(new LatLng(39.95443482933035,116.58114899609373)).title("标题").snippet("详细信息").draggable(true);
        marker = mMap.addMarker(markerOption);
        marker.showInfoWindow();// 设置默认显示一个infowinfow
        mResumeMarkers.add(marker);

        //初始化定位
        try {
            // A client is built only when none exists; deactivate and onDestroy null it, so a
            // resume after either one builds a new client.
            if (mlocationClient == null) {
                mlocationClient = new AMapLocationClient(this);
            }
        } catch (Exception e1) {
            // If construction throws, the client stays null and the guarded block below skips
            // setting options and starting location.
            e1.printStackTrace();
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A new high-accuracy option object replaces the previous one on every resume; it reaches
        // the client only when one exists.
        if(null != mlocationClient){
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();

        }

        // The map's length per pixel at the current zoom, logged only.
        float scale = mMap.getScalePerPixel();
        Log.v("huxin", "the sacle is " + scale);
    }
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Location updates stop while the activity is paused and restart in onResume.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }

    }
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map's callback is kept so onLocationChanged can feed the location layer. A client is
        // built here only if none exists yet, and in that case it gets default options instead of
        // high accuracy.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            //初始化定位
            try {
                mlocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();//启动定位
        }
    }
    @Override
    public void deactivate() {
        // Clearing mListener stops forwarding fixes to the map; the client is nulled so the next
        // activate or onResume builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success; a null or failed fix leaves the markers and the listener
        // untouched.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        if (mListener != null) {
            mListener.onLocationChanged(aMapLocation);
        }
        double latitude = aMapLocation.getLatitude();//纬度
        double longitude = aMapLocation.getLongitude();//经度
        float scale = mMap.getScalePerPixel();
        Log.v("huxin", "the sacle is " + scale + "   la  " + aMapLocation.getLatitude() + "   lt  " + aMapLocation.getLongitude());
        // The markers from the previous fix are removed before the new set is drawn.
        for (Marker oldMarker : mFixMarkers) {
            oldMarker.remove();
        }
        mFixMarkers.clear();
        // Offset 0.3 degrees north and east: a fix at (31.0, 121.0) puts this marker at (31.3,
        // 121.3).
        MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F)).position(new LatLng(aMapLocation.getLatitude() + 0.3, aMapLocation.getLongitude() + 0.3)).title("标题2").snippet("详细信息2").draggable(true);
        Marker marker = mMap.addMarker(markerOption);
        marker.showInfoWindow();// 设置默认显示一个infowinfow
        mFixMarkers.add(marker);

        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F)).position(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())).title("标题").snippet("详细信息").draggable(true);
        marker = mMap.addMarker(markerOption);
        marker.showInfoWindow();// 设置默认显示一个infowinfow
        mFixMarkers.add(marker);

        MarkerOptions options;
        Marker mark = null;
        // j = 0, 1, 2 gives offsets 0, 0.3 and 0.6 degrees, so a fix at (31.0, 121.0) yields
        // (31.0, 121.0), (31.3, 121.3) and (31.6, 121.6). The first two coincide with the markers
        // above, and the camera is recentred on each pass, so it ends on the 0.6 offset.
        for(int j=0; j<3; j++) {
            CameraUpdate update = CameraUpdateFactory.changeLatLng(new LatLng(latitude + j*0.3, longitude + j*0.3));
            mMap.moveCamera(update);
            // Anchor fractions above 1 put the reference point outside the bitmap, so the icon
            // draws up and to the left of the position.
            options = new MarkerOptions()
                    .anchor(1.5f, 3.5f)
                    .position(new LatLng(latitude + j*0.3, longitude + j*0.3))
                    .title("标题")
                    .snippet("详细信息")
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cangku)))  //修改成什么图标了 就在这里换  不需要就删掉
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_cangku));

            mark = mMap.addMarker(options);
            mFixMarkers.add(mark);

        }
        // The loop always runs three times, so mark is never null here and holds the 0.6-offset
        // marker; only that loop marker opens its info window.
        mark.showInfoWindow();
    }

    /**
     * Colours the marker title red at text size 15 in the view's title TextView, or blanks that
     * TextView when the title is null; the view must contain R.id.title.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = view.findViewById(R.id.title);
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.RED), 0,
                    titleText.length(), 0);
            titleUi.setTextSize(15);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        marker.getSnippet();
    }


    @Override
    public void onMapLoaded() {
        addDefaultMarker();
    }
    /**
     * 添加一个默认Marker
     */
    private void addDefaultMarker() {
        // This marker sits in neither list, so no later redraw removes it; it shares its
        // coordinate with the two onResume markers.
        MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210.0F)).position(new LatLng(39.95443482933035,116.58114899609373)).title("标题").snippet("详细信息").draggable(true);
        Marker marker = mMap.addMarker(markerOption);
        marker.showInfoWindow();// 设置默认显示一个infowinfow
        Log.v("huxin", "draw map");
    }
}
