/*
 * Renders a location message as a chat row. initVariableViews finds the name, address and map
 * views in the inflated layout and creates the map once. Each later layoutVariableViews call fills
 * those views from a MessageInfo. An empty name or address falls back to the shared TUIConfig
 * value and is shortened for display, while the full text is kept in fields. Zero coordinates also
 * fall back to TUIConfig, the camera moves to zoom 18 and one marker is redrawn there. A map or
 * marker click opens MapActivity with the full name, address and coordinates held in the fields at
 * that moment.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.MapActivity;

/**
 * 地理位置
 */
public class MessageLocationHolder extends MessageContentHolder {

    public MessageLocationHolder(View itemView) {
        super(itemView);
    }

    /**
     * 消息内容视图
     */
    private TextView tv_location_name;
    private TextView tv_location_address;
    private ConstraintLayout cl_location_address;
    private MapView mapView;
    /**
     * Coordinates from the latest bind; the click listeners read these fields when they fire, so
     * they always send the message most recently bound to this holder.
     */
    private double latitude = 0;
    private double longitude = 0;
    private String names = "";
    /**
     * names2 and addressVlue2 keep the untruncated text sent to MapActivity, while names and
     * addressVlue end up holding the shortened text shown in the row.
     */
    private String names2 = "";
    private String addressVlue = "";
    private String addressVlue2 = "";

    @Override
    public void layoutVariableViews(MessageInfo msg, final int position) {
        try {
            msgContentFrame.setBackground(null);
            if (msg != null) {
                names = msg.getDesc();
                if (TextUtils.isEmpty(names)) {
                    // An empty description falls back to the shared TUIConfig.aoi value.
                    names = TUIConfig.aoi;
                }
                names2 = names;
                if (!TextUtils.isEmpty(names)) {
                    // Names longer than 13 characters keep their first 11 plus "...", so a
                    // 20-character name shows as 14 characters; one of exactly 13 stays whole.
                    if (names.length() > 13) {
                        names = names.substring(0, 11) + "...";
                    }
                }

                tv_location_name.setText(names);
                addressVlue = msg.getAddress();
                if (TextUtils.isEmpty(addressVlue)) {
                    addressVlue = TUIConfig.address;
                }
                addressVlue2 = addressVlue;
                if (!TextUtils.isEmpty(addressVlue)) {
                    // Same rule for the address with a limit of 18: a 30-character address keeps
                    // its first 16 characters plus "..." and shows as 19.
                    if (addressVlue.length() > 18) {
                        addressVlue = addressVlue.substring(0, 16) + "...";
                    }
                }

                tv_location_address.setText(addressVlue);


                Log.i("yxy", "MessageLocationHolder--setOnMapClickListener--names:" + names + "--addressVlue:" + addressVlue);


                Log.i("yxy", "MessageLocationHolder--msg.getLatitude():" + msg.getLatitude() + "--msg.getLongitude():" + msg.getLongitude());
                latitude = msg.getLatitude();
                longitude = msg.getLongitude();
                // Zero counts as missing, and each axis falls back on its own, so a message with a
                // real latitude of exactly 0 still takes TUIConfig.latitude.
                if (latitude == 0) {
                    latitude = TUIConfig.latitude;
                }
                if (longitude == 0) {
                    longitude = TUIConfig.longitude;
                }
                LatLng startLatLng = new LatLng(latitude, longitude);
                AMap aMap = mapView.getMap();
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(startLatLng, 18);
                aMap.moveCamera(update);
                UiSettings uiSettings = aMap.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(startLatLng);
                markerOptions.draggable(true);//设置Marker可拖动
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.order_address));
                // The MapView lives as long as the holder and is rebound for other messages, so
                // clearing first stops markers from earlier binds staying on the map.
                aMap.clear();
                aMap.addMarker(markerOptions);

                // Each bind replaces the previous listener. The intent carries
                // FLAG_ACTIVITY_NEW_TASK because it is started from the application context rather
                // than from an Activity.
                aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        Intent intent = new Intent(TUIChatService.getAppContext(), MapActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("name", names2);
                        intent.putExtra("address", addressVlue2);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        TUIChatService.getAppContext().startActivity(intent);
                    }
                });

                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        Intent intent = new Intent(TUIChatService.getAppContext(), MapActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("name", names2);
                        intent.putExtra("address", addressVlue2);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        TUIChatService.getAppContext().startActivity(intent);
                        // Returning false leaves the map's default marker-click handling in place
                        // after MapActivity has been started.
                        return false;
                    }
                });


            }
        } catch (Exception e) {
            // Any exception during binding is only logged, so the row may be left partly updated
            // with values from this message and an earlier one.
            Log.i("yxy", "MessageLocationHolder--layoutVariableViews--error:" + e.toString());
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void initVariableViews() {
        tv_location_name = rootView.findViewById(R.id.tv_location_name);
        tv_location_address = rootView.findViewById(R.id.tv_location_address);
        cl_location_address = rootView.findViewById(R.id.cl_location_address);
        mapView = rootView.findViewById(R.id.map);
        // Created once per row holder with an empty Bundle; each bind only moves its camera and
        // marker.
        mapView.onCreate(new Bundle());
    }
}
