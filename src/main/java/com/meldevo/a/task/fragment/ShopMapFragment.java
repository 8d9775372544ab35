/*
 * Shows one store's position and the user's own live position on a Baidu map. onActivityCreated
 * reads the store coordinates from the taskDataList argument, places a marker and centers the map
 * on it. It then starts a LocationClient whose listener feeds each fix into the map's my-location
 * layer. The first fix also pans the map to the user, so the view ends centered on the user rather
 * than on the store. onDestroy stops the client and releases the map view, and the listener drops
 * any fix that arrives after that.
 */
package com.meldevo.a.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.meldevo.a.task.master.TaksMenuFrament;
import com.meldevo.base.BaseFragment;
import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺地图显示
 */
public class ShopMapFragment extends BaseFragment {
    MapView shoreMapView;
    Double longitude;// 经度
    Double latitude;// 纬度
    LocationClient mLocClient;// 百度定位客户端
    String jsonData;
    BaiduMap storeBaiduMap;
    Marker shopMaeker;
    int pageFlag = 0;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Cleared on the first fix and never reset, so only that fix moves the camera for the life of
     * this instance.
     */
    boolean isFirstLoc = true;
    String childData;
    String userData;
    int taskGkNum;
    private boolean ismy = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_task_store_map_show, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView title = ((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu));
        title.setText("地图");
        title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int m;
                // Each TaksMenuFrament among the activity's fragments pops one entry off its own
                // child back stack, so the title acts as a back control.
                for(m = 0; m < mFragmentActivity.getSupportFragmentManager().getFragments().size(); m++) {
                    if (mFragmentActivity.getSupportFragmentManager().getFragments().get(m) instanceof TaksMenuFrament) {
                        mFragmentActivity.getSupportFragmentManager().getFragments().get(m).getChildFragmentManager().popBackStack();
                    }
                }
            }
        });
        ismy = true;
       Bundle bundle = getArguments();
       if (bundle != null) {
           String taskDataList = bundle.getString("taskDataList");
           try {
               JSONObject obj = new JSONObject(taskDataList);
               // firm_jd is read as longitude and firm_wd as latitude; if either is missing or not
               // numeric, the exception is printed and the store marker is skipped because a
               // coordinate stays null.
               longitude = obj.getDouble("firm_jd");
               latitude = obj.getDouble("firm_wd");
           } catch (JSONException e) {
               e.printStackTrace();
           }
       }

      ((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu)).setText("地图");
      // A map view left from an earlier pass through onActivityCreated on this instance is
      // destroyed before the view is looked up again.
      if (shoreMapView != null) {
          shoreMapView.onDestroy();
      }
      shoreMapView = (MapView) mFragmentActivity.findViewById(R.id.show_mapView);
        if (pageFlag == 5) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) shoreMapView.getLayoutParams(); // 取控件当前的布局参数
            linearParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            shoreMapView.setLayoutParams(linearParams); // 使设置好的布局参数应用到地图控件
        }
      storeBaiduMap = shoreMapView.getMap();
      storeBaiduMap.setMyLocationEnabled(true);
      if (longitude != null && latitude != null) {
          shopLocation();
      }
      // The client and its listener are created only once per instance, and later passes just
      // start it again; bd09ll asks for coordinates in the latitude/longitude system the Baidu map
      // uses.
      if (mLocClient == null) {
          mLocClient = new LocationClient(mFragmentActivity);
          mLocClient.registerLocationListener(myListener);
          LocationClientOption option = new LocationClientOption();
          option.setCoorType("bd09ll");
          mLocClient.setLocOption(option);
      }
      mLocClient.start();
    }

    @Override
    public void onDestroy() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // Location display is switched off before the map view is destroyed, and the field is then
        // nulled so the listener ignores late fixes.
        storeBaiduMap.setMyLocationEnabled(false);
        shoreMapView.onDestroy();
        shoreMapView = null;
        super.onDestroy();
    }

    /**
     * Adds the store marker at (latitude, longitude) with z-index 9 and sets the camera to it at
     * zoom 18 without animation; both coordinates must be non-null.
     */
    private void shopLocation() {
        // 自定义图标,店铺位置
        BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.drawable.a_task_shopmarker);
        // 店铺坐标
        LatLng llA = new LatLng(latitude,
            longitude);
        // 设置marker
        OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA).zIndex(9);
        shopMaeker = (Marker) (storeBaiduMap.addOverlay(ooA));
        MapStatus mMapStatus = new MapStatus.Builder().target(llA).zoom(18).build();
        MapStatusUpdate mMapStatusUpdate =
            MapStatusUpdateFactory.newMapStatus(mMapStatus);
        storeBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        // 获取相关经纬度
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || shoreMapView == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 自定义图标,地图position
            BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.drawable.a_task_mine_address);
            // Each fix replaces the my-location data and applies the configuration again in NORMAL
            // mode, which draws the position with the custom icon without making the camera follow
            // it.
            storeBaiduMap.setMyLocationData(locData);
            storeBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, bdA));

            // 定位
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                // newLatLng keeps the current zoom, so after shopLocation the map stays at zoom 18
                // while it pans to the user.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                storeBaiduMap.animateMapStatus(u);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
