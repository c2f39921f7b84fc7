/*
 * Checks whether the Baidu, Amap (Gaode) or Tencent map apps are installed. Converts coordinates
 * between the Baidu and Amap systems with an offset-and-polar formula. Launches each app's
 * driving-route screen through a VIEW intent pinned to that app's package. The install checks
 * query the package manager through the chat service's app context. Only openBaiDuNavi converts
 * coordinates before launching; the other launchers send the given values unchanged.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

/**
 * 与百度地图互相转换工具类
 */
public class MapUtil {
    /**
     * Package names read by the install checks; the launchers pass the same strings literally to
     * setPackage.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";


    /**
     * @return 高德地图是否已安装
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }


    /**
     * @return 百度地图是否已安装
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * @return 腾讯地图是否已安装
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * check if an app is installed.
     *
     * @param packageName packageName of an app.
     * @return true if installed
     */
    private static boolean isInstallPackage(String packageName) {
        // Asks the package manager; the manifest's <queries> makes the three map apps visible.
        try {
            return TUIChatService.getAppContext().getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度转高德
     * @param lat
     * @param lon
     * @return
     */
    public static double[] bdToGaoDe(double lat,double lon){
        double [] gg_lat_lon = new double[2];

        // Removes the fixed Baidu offset, then adjusts polar radius and angle by small sine and
        // cosine terms. 52.35987755982988 equals the π×3000/180 that gaoDeToBaidu computes as PI.
        double x = lon - 0.0065;
        double y = lat - 0.0060;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);

        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        // Index 0 holds longitude and index 1 latitude, the reverse of the parameter order.
        gg_lat_lon[0]=gg_lon;
        gg_lat_lon[1]=gg_lat;

        return gg_lat_lon;
    }

    /**
     * 高德转百度
     * @param lat
     * @param lon
     * @return
     */
    private static double[] gaoDeToBaidu(double lat, double lon) {
        double[] bd_lat_lon = new double[2];
        // π×3000/180, the same factor written out as 52.35987755982988 in the other conversions.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;

        // lat takes the x role and lon the y role in the polar form. After converting back, 0.0065
        // is added to index 0 and 0.006 to index 1, and openBaiDuNavi reads index 0 as latitude
        // and index 1 as longitude.
        double z = Math.sqrt(lat * lat + lon * lon) + 0.00002 * Math.sin(lon * PI);
        double theta = Math.atan2(lon, lat) + 0.000003 * Math.cos(lat * PI);

        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;

        return bd_lat_lon;

    }


    /**
     * 百度转高德
     * @param bd_lat_lon
     * @return
     */
    public static LatLng BD09ToGCJ02(LatLng bd_lat_lon) {
        double z = 0;
        double theta = 0;
        double gg_lat = 0;
        double gg_lon = 0;
        // Same arithmetic as bdToGaoDe, but it reads and returns LatLng, whose constructor takes
        // latitude first. A null argument throws NullPointerException on the field access.
        double x = bd_lat_lon.longitude - 0.0065;
        double y = bd_lat_lon.latitude - 0.006;
        z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);

        gg_lat = z * Math.sin(theta);
        gg_lon = z * Math.cos(theta);

        return new LatLng(gg_lat, gg_lon);
    }

    /**
     * 高德转百度
     * @param gg_lat_lon
     * @return
     */
    public static LatLng GCJ02ToBD09(LatLng gg_lat_lon) {
        // Inverse of BD09ToGCJ02: the corrections are added rather than subtracted, and the Baidu
        // offsets are added back last.
        double x = gg_lat_lon.longitude, y = gg_lat_lon.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lon = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * 跳转高德地图
     *
     * @param context
     * @param sLati      起点的Latitude
     * @param sLong      起点的Longitude
     * @param sName      起点的Name
     * @param tName      终点的Name
     * @param dLatitude  终点的Latitude
     * @param dLongitude 终点的Longitude
     */
    public static void openGaoDeNavi(Context context, double sLati,
                                     double sLong, String sName, double dLatitude, double dLongitude, String tName) {
        // Builds an amapuri route-plan URI piece by piece; doubles are appended in Java's default
        // decimal form.
        StringBuilder stringBuilder = new StringBuilder("amapuri://route/plan?sourceApplication=exampleapp");

        // A start latitude of exactly 0 counts as no start point, so only the destination fields
        // are sent.
        if (sLati!=0){
            // Names are percent-encoded, so reserved URI characters in sName or tName keep the
            // query intact.
            stringBuilder.append("&sname=").append(Uri.encode(sName))
                    .append("&slat=").append(sLati)
                    .append("&slon=").append(sLong);
        }
        String url = stringBuilder.append("&dlat=").append(dLatitude)
                .append("&dlon=").append(dLongitude)
                .append("&dname=").append(Uri.encode(tName))
                .append("&dev=0").append("&t=0").toString();
        // setPackage pins the intent to Amap. If that app is absent, startActivity throws
        // ActivityNotFoundException, which isGdMapInstalled lets a caller avoid.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }


    /**
     * 跳转腾讯地图
     *
     * @param context
     * @param sLati      起点的Latitude
     * @param sLong      起点的Longitude
     * @param sName      起点的Name
     * @param tName      终点的Name
     * @param dLatitude  终点的Latitude
     * @param dLongitude 终点的Longitude
     */
    public static void openTencentMap(Context context, double sLati,
                                      double sLong, String sName, double dLatitude, double dLongitude, String tName) {


        StringBuilder stringBuilder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=examplecorp");

        // As with Amap, a start latitude of 0 drops the from fields. Coordinates go out as
        // unconverted latitude,longitude pairs.
        if (sLati!=0){
            stringBuilder.append("&from=").append(Uri.encode(sName))
                    .append("&fromcoord=").append(sLati).append(",").append(sLong);
        }

        String url =stringBuilder.append("&to=").append(Uri.encode(tName))
                .append("&tocoord=").append(dLatitude).append(",").append(dLongitude).toString();

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }


    /**
     * 跳转百度地图
     *
     * @param context
     * @param sLati      起点的Latitude
     * @param sLong      起点的Longitude
     * @param sName      起点的Name
     * @param tName      终点的Name
     * @param dLatitude  终点的Latitude
     * @param dLongitude 终点的Longitude
     */
    public static void openBaiDuNavi(Context context, double sLati,
                                     double sLong, String sName, double dLatitude, double dLongitude, String tName) {

        // Both ends go through gaoDeToBaidu before being written. The start is converted only
        // inside the sLati check, so a zero latitude skips both the conversion and the origin.
        double[] end0 = gaoDeToBaidu(dLatitude, dLongitude);
        double dLati = end0[0];
        double dLong = end0[1];

        StringBuilder stringBuilder = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (sLati!=0) {
            double[] start = gaoDeToBaidu(sLati, sLong);
            double lati = start[0];
            double lng = start[1];
            // The origin has the form latlng:lat,lng|name:encoded name, and the destination below
            // follows the same pattern.
            stringBuilder.append("origin=latlng:").append(lati)
                    .append(",").append(lng)
                    .append("|name:").append(Uri.encode(sName));
        }
        String uri = stringBuilder.append("&destination=latlng:").append(dLati)
                .append(",").append(dLong)
                .append("|name:").append(Uri.encode(tName))
                .toString();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

}
