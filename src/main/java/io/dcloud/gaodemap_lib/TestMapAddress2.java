/*
 * An Activity that shows a 2D AMap map at zoom 17 with three warehouse-icon markers laid out
 * diagonally, plus a button that opens a bottom pop-up window. onCreate sets the privacy flags,
 * binds the views, shows the location layer, sets the zoom and wires up the button. onResume
 * rebuilds the markers, keeping both their options and the markers created from them, and installs
 * a click listener that finds the clicked marker's index by comparing coordinates with the stored
 * options. The location-source, location-listener and map-loaded callbacks have empty bodies, and
 * this class never sets itself as the map's location source or starts a location client.
 */
package io.dcloud.gaodemap_lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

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

import io.dcloud.gaodemap_lib.view.TestPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path.
 */
@Route(path = "/my_address/test_map2")
public class TestMapAddress2 extends Activity  implements LocationSource, AMapLocationListener, AMap.OnMapLoadedListener {
    MapView mMapView;
    AMap aMap;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    OnLocationChangedListener mListener;
    RelativeLayout testView;
    RelativeLayout btn;
    /**
     * Markers from the last onResume, removed before the next onResume adds its own three.
     */
    List<Marker> mWarehouseMarkers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_map);
        //设置定位SDK隐私合规要求  必须设置不然不能定位
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        mMapView = findViewById(R.id.mMapView);
        testView = findViewById(R.id.test);
        btn = findViewById(R.id.btn);
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // The map is fetched, and then the camera jumps straight to zoom 17 through moveCamera,
        // with no animation.
        aMap = mMapView.getMap();
        //显示定位层
        aMap.setMyLocationEnabled(true);
        //创建一个设置放大级别的CameraUpdate
        CameraUpdate zoomValue    = CameraUpdateFactory.zoomTo(17);
        //设置运动方式
        aMap.moveCamera(zoomValue);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new window is created on each click and shown at the bottom of the window that
                // holds btn; the button is then hidden.
                TestPopWindow testPopWindow = new TestPopWindow(TestMapAddress2.this);
                // 以按钮为锚点，在底部弹出窗口
                testPopWindow.showAtLocation(btn, Gravity.BOTTOM, 0, 0);
                btn.setVisibility(View.INVISIBLE);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        // A local list captured by the click listener below; each resume builds a new list and
        // installs a new listener that uses it.
        List<MarkerOptions> markerOptionlst = new ArrayList<>();

        // 放一些仓库数据进来
        MarkerOptions markerOption = null;
        for (Marker oldMarker : mWarehouseMarkers) {
            oldMarker.remove();
        }
        mWarehouseMarkers.clear();
        // Positions step 0.003 degrees on both axes: j=0 at (31.2712097, 121.3764962), j=1 at
        // (31.2742097, 121.3794962) and j=2 at (31.2772097, 121.3824962). Anchor (0, 0) pins the
        // icon's top-left corner to the point, and titles and snippets end with j.
        for(int j=0; j<3; j++) {
            markerOption = new MarkerOptions().anchor(0f, 0f)
                    .position(new LatLng(31.2712097+ j*0.003, 121.3764962+ j*0.003))
                    .title("标题" + j)
                    .snippet("详细信息的说法发送\n到发送到发送到发送到发" + j)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_cangku)))  //修改成什么图标了 就在这里换  不需要就删掉
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_cangku));
            markerOptionlst.add(markerOption);
            mWarehouseMarkers.add(aMap.addMarker(markerOption));
            Log.v("huxin", "huxin draw i");
        }

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // The index is found by exact double equality of latitude and longitude between
                // each stored option and the clicked marker. A match shows a toast with the index,
                // and every entry is logged whether it matches or not.
                for(int i=0; i<markerOptionlst.size(); i++) {
                    if (markerOptionlst.get(i).getPosition().latitude == marker.getPosition().latitude
                        && markerOptionlst.get(i).getPosition().longitude == marker.getPosition().longitude) {
                        Toast.makeText(TestMapAddress2.this,"click" + i, Toast.LENGTH_LONG).show();
                        Log.v("huxin",("huxin click " + i ) + "    " + markerOptionlst.get(i).getPosition().latitude + "   " +  marker.getPosition().latitude + "     " +  markerOptionlst.get(i).getPosition().longitude + "     " + marker.getPosition().longitude);
                    }
                    Log.v("huxin",("huxin juge " + i ) + "    " + markerOptionlst.get(i).getPosition().latitude + "   " +  marker.getPosition().latitude + "     " +  markerOptionlst.get(i).getPosition().longitude + "     " + marker.getPosition().longitude);

                }

                // Returning false lets the map's default marker-click behaviour run after this
                // handler.
                return false;
            }
        });

    }
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onMapLoaded() {

    }
    
}
