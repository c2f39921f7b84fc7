/*
 * Holds push and crash-report settings as constants grouped by push service, each group carrying
 * whichever of an app ID, key, secret and numeric business ID that service uses.
 */
package com.telvolin.doctor.util.push;

public class PrivateConstants {

    /**
     * These fields are static final with constant initializers, so Java copies their values into
     * every class that reads them, and a change here takes effect only when those classes are
     * recompiled.
     */
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final long OPPO_PUSH_BUZID = 22199;
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "";
    public static final long XM_PUSH_BUZID = 26318;


    /**
     * All members are static, so nothing needs an instance.
     */
    public PrivateConstants() {
    }

    public static final long VIVO_PUSH_BUZID = 0;
    public static final String VIVO_PUSH_APPID = "";
    public static final String VIVO_PUSH_APPKEY = "";
    public static final long HW_PUSH_BUZID = 26319;
    public static final String HW_PUSH_APPID = "";
    public static final long MZ_PUSH_BUZID = 0;
    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;
    public static final String BUGLY_APPID = "";

}
