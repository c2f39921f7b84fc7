/*
 * Menu that hands a destination to one of three external navigation apps. It reads latitude,
 * longitude and mAddress from the starting Intent's extras, as MapActivity supplies them. It wires
 * one button per app plus a close button, and finishes itself once an app is launched.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.MapUtil;

public class CallMapActivity extends AppCompatActivity {
    private static final String This_Activity_RUN = "CallMapActivity";
    private TextView tv_location_name;
    private Button click_map, baidu_map, gaode_map, tencent_map;

    private double j_latitude = 0.0;
    private double j_longitude = 0.0;
    private String mAddress = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_map);
        initPage();
    }

    private void initPage() {
        try {
            // Without extras the bundle is null, so the next line throws and the catch below
            // leaves every button without a listener; missing keys instead fall back to 0.0 and an
            // empty address.
            Bundle bundle = getIntent().getExtras();
            j_latitude = bundle.getDouble("latitude", 0.0);
            j_longitude = bundle.getDouble("longitude", 0.0);
            mAddress = bundle.getString("mAddress", "");

            baidu_map = findViewById(R.id.baidu_map);
            gaode_map = findViewById(R.id.gaode_map);
            tencent_map = findViewById(R.id.tencent_map);

            click_map = findViewById(R.id.click_map);

            click_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //直接关闭菜单页面
                    finish();
                }
            });

            baidu_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each map button follows one pattern: if the app is installed, open it with
                    // zeros and null for the three arguments before the destination, then finish
                    // so Back skips this menu; otherwise show a toast and stay.
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(CallMapActivity.this, 0, 0, null, j_latitude, j_longitude, mAddress);
                        finish();
                    } else {
                        getToast("尚未安装百度地图APP");
                    }
                }
            });
            gaode_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(CallMapActivity.this, 0, 0, null, j_latitude, j_longitude, mAddress);
                        finish();
                    } else {
                        getToast("尚未安装高德地图APP");
                    }
                }
            });
            tencent_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(CallMapActivity.this,0,0,null,j_latitude,j_longitude,mAddress);
                        finish();
                    }else {
                        getToast("尚未安装腾讯地图APP");
                    }
                }
            });
        } catch (Exception e) {
            // Any failure in setup is only logged; the page stays open with whatever was wired
            // before the error.
            Log.i("yxy", "CallMapActivity--initHandle--error:" + e.toString());
        }
    }

    /**
     * Shows a short toast on this activity, used when the chosen map app is not installed.
     */
    private void getToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

}
