/*
 * Opens routing in one of three external map apps. Each navigate method builds that app's URI
 * scheme query, sets the app's package on an ACTION_VIEW intent and starts it. The is…Installed
 * checks call AppUtils.isPackageInstalled with the same package names. Callers should check first,
 * since startActivity throws ActivityNotFoundException when no installed app can take the intent.
 * A start latitude of exactly 0 means no start point, and then only the destination is sent. Two
 * apps get the coordinates as given; the third gets them converted by gcj02ToBd09.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 用途：调起高德 百度 腾讯地图的工具
 */

public class MapNavigator {

    /**
     * 高德
     * 协议方式
     */
    public static void navigateByAmap(Context context, double sLatitude, double sLongitude, String sName, double dLatitude, double dLongitude, String dName) {
        StringBuilder builder = new StringBuilder("amapuri://route/plan?sourceApplication=exampleapp");
        // The start point is added only for a non-zero latitude. Place names go through
        // Uri.encode, so spaces or '&' in a name cannot split the query.
        if (sLatitude != 0) {
            builder.append("&sname=" + Uri.encode(sName) + "&slat=" + sLatitude + "&slon=" + sLongitude);
        }
        builder.append("&dlat=" + dLatitude + "&dlon=" + dLongitude
                + "&dname=" + Uri.encode(dName) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * 注意的是百度地图的坐标和国家测绘局的不同 （其他地图和国测局的都是相同的）
     * 百度的BD09坐标。跟其他地图app高德、腾讯等国测局加密标准的gcj02有偏移
     * 所以对百度地图的api传坐标的时候要转换一下坐标系
     * 坐标换为百度地图经纬度
     * 采用GCJ02 to BD09的公式
     */
    public static double[] gcj02ToBd09(double lng, double lat) {
        // Takes longitude first and returns {lng, lat} in the same order. That is the reverse of
        // the latitude-first parameters of the navigate methods.
        double x = lng, y = lat;
        // 52.35987755982988 = π * 3000 / 180
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        double[] latlng = new double[2];
        latlng[0] = bd_lng;
        latlng[1] = bd_lat;

        return latlng;
    }

    /**
     * 百度
     * @param sLatitude 起点纬度
     * @param sLongitude 起点经度
     * @param sName 起点地址
     * @param dLatitude 终点纬度
     * @param dLongitude 终点经度
     * @param dName 终点地址
     */
    public static void navigateByBaidu(Context context, double sLatitude, double sLongitude, String sName, double dLatitude, double dLongitude, String dName) {
        // Because the result is {lng, lat}, index 1 is read as latitude and index 0 as longitude.
        // The start point is converted the same way below.
        double[] dLatLng = gcj02ToBd09(dLongitude, dLatitude);
        double d_lat = dLatLng[1];
        double d_lon = dLatLng[0];

        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (sLatitude != 0) {
            double[] sLatLng = gcj02ToBd09(sLongitude, sLatitude);
            double s_lat = sLatLng[1];
            double s_lon = sLatLng[0];

            // This scheme expects latitude before longitude after "latlng:".
            builder.append("origin=latlng:" + s_lat + "," + s_lon + "|name:" + Uri.encode(sName));
        }
        builder.append("&destination=latlng:" + d_lat + "," + d_lon + "|name:" + Uri.encode(dName));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * 腾讯
     */
    public static void navigateByTencent(Context context, double sLatitude, double sLongitude, String sName, double dLatitude, double dLongitude, String dName) {
        StringBuilder builder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=examplecorp");
        if (sLatitude != 0) {
            // fromcoord and tocoord are written as latitude,longitude, with no conversion.
            builder.append("&from=" + Uri.encode(sName) + "&fromcoord=" + sLatitude + "," + sLongitude);
        }
        builder.append("&to=" + Uri.encode(dName) + "&tocoord=" + dLatitude + "," + dLongitude);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * 检测是否安装高德地图
     */
    public static boolean isAmapInstalled(Context context) {
        return AppUtils.isPackageInstalled(context, "com.autonavi.minimap");
    }

    /**
     * 检测是否安装百度地图
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return AppUtils.isPackageInstalled(context, "com.baidu.BaiduMap");
    }

    /**
     * 检测是否安装腾讯地图
     */
    public static boolean isTencentMapInstalled(Context context) {
        return AppUtils.isPackageInstalled(context, "com.tencent.map");
    }
}
