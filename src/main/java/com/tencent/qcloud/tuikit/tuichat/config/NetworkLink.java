/*
 * Holds one relative API path constant, with no scheme or host.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

public class NetworkLink {
    public static final String url_vidio_login = "api/HuaWeiSiS/Patient_GetAudioTxt";
}
