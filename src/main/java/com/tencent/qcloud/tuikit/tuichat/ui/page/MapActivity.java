/*
 * Shows a single place on an AMap 2D map with its name and address, and offers navigation and
 * recentering. onCreate loads two fonts, then initPage reads the place from Intent extras, drops a
 * marker there, zooms to it and wires the buttons. The navigation icon opens CallMapActivity with
 * the same coordinates. The locate button moves the camera to the shared TUIConfig position and
 * reveals the own-location dot. onDestroy forwards to the MapView so its resources are released.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.R;

public class MapActivity extends AppCompatActivity {
    private static final String This_Activity_RUN = "MapActivity";
    private MapView mapView;
    private TextView tv_name, tv_address;
    private AMap aMap;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private ImageView iv_click; //打开导航图标
    private LinearLayout ll_left, ll_dw; //返回按钮、定位按钮
    private double j_latitude = 0.0;
    private double j_longitude = 0.0;
    private String mAddress = ""; //地址
    private String name = ""; //名称

    private MyLocationStyle myLocationStyle;//定位地图样式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Fonts are loaded before initPage because it applies them to the name and address views.
        siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
        siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
        initPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initPage threw before the map view was found.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    private void initPage() {
        try {
            //返回按钮事件
            ll_left = findViewById(R.id.ll_left);
            //名称
            tv_name = findViewById(R.id.tv_name);
            tv_name.setTypeface(siyuanMEDIUM);

            //详细地址
            tv_address = findViewById(R.id.tv_address);
            tv_address.setTypeface(siyuanREGULAR);
            //导航图标点击事件
            iv_click = findViewById(R.id.iv_click);
            //地图
            mapView = findViewById(R.id.map);
            //左下角自己定位按钮
            ll_dw = findViewById(R.id.ll_dw);
            // Missing coordinates default to 0.0, which puts the marker at latitude 0, longitude
            // 0; name and address come from the keys name and address and are null when absent.
            j_latitude = getIntent().getDoubleExtra("latitude", 0.0);
            j_longitude = getIntent().getDoubleExtra("longitude", 0.0);
            mAddress = getIntent().getStringExtra("address");
            name = getIntent().getStringExtra("name");
            // The MapView gets a fresh empty Bundle rather than the activity's saved state, so map
            // state is never restored from a previous instance.
            Bundle savedInstanceState = new Bundle();
            mapView.onCreate(savedInstanceState);

            Log.i("yxy","MapActivity--initPage--name:"+name+"--mAddress:"+mAddress+"--msg.getLatitude():"+j_latitude+"--msg.getLongitude():"+j_longitude);

            LatLng latLng= new LatLng( j_latitude, j_longitude);
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.order_address));
            aMap.addMarker(markerOptions);

            myLocationStyle = new MyLocationStyle();
            // Location updates every 2000 ms; the dot stays hidden until the locate button turns
            // showMyLocation on.
            myLocationStyle.interval(2000);

            myLocationStyle.showMyLocation(false);
            myLocationStyle.myLocationType(6);
            //定位的小图标
            Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.red);
            // The own-location marker uses the red drawable; the zero stroke and transparent
            // stroke and fill set below remove the accuracy circle around it.
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            myLocationStyle.myLocationIcon(des);
            //设置圆形的边框宽度
            myLocationStyle.strokeWidth(0);
            //设置圆形的边框颜色
            myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.transparent));
            //设置圆形的填充颜色
            myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparent));
            //设置定位蓝点的Style
            aMap.setMyLocationStyle(myLocationStyle);

            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            // Centers the camera on the target at zoom level 18, the same level the locate button
            // uses.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));

            //赋值
            tv_name.setText(name);
            tv_address.setText(mAddress);

            // The keys used here are mAddress, latitude and longitude, which CallMapActivity
            // reads, unlike the address key this page reads; the name is not passed on.
            iv_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //打开导航页面

                    Intent nav_intent = new Intent(MapActivity.this, CallMapActivity.class);
                    Bundle nav_bundle = new Bundle();
                    nav_bundle.putString("mAddress", mAddress);
                    nav_bundle.putDouble("latitude", j_latitude);
                    nav_bundle.putDouble("longitude", j_longitude);
                    nav_intent.putExtras(nav_bundle);
                    startActivity(nav_intent);
                }
            });

            ll_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            ll_dw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recenters on the position stored in the shared TUIConfig fields at zoom 18,
                    // then sets the style again so the map picks up showMyLocation(true) and shows
                    // the dot.
                    LatLng latLngf =new LatLng(TUIConfig.latitude,TUIConfig.longitude);
                    Log.i("yxy","MapActivity--initHandle--TUIConfig.latitude:"+TUIConfig.latitude+"--TUIConfig.longitude:"+TUIConfig.longitude);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngf,18));
                    myLocationStyle.showMyLocation(true);
                    aMap.setMyLocationStyle(myLocationStyle);
                }
            });
            // Runs last, so any exception earlier in setup skips the status bar styling as well.
            topStatusBar();
        } catch (Exception e) {
            Log.i("yxy", "MapActivity--initHandle--error:" + e.toString());
        }
    }

    private void getToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    //状态栏
    private void topStatusBar() {
        try {
            // On Lollipop and later the window draws its own status bar background, painted white.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //允许绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置 状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
            // Dark status-bar icons are requested so they stay visible on the white bar.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            Log.i("yxy", "MapActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * setSystemUiVisibility replaces every visibility flag at once. true sets only the
     * light-status-bar flag, which Android honors from API 23, giving dark icons; false clears
     * them all back to SYSTEM_UI_FLAG_VISIBLE.
     */
    public void changeStatusBarTextImgColor(boolean isDarkFont) {
        if (isDarkFont) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
