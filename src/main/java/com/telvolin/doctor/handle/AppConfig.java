/*
 * Groups app-wide settings as static fields: fixed identifier, version and request-format strings,
 * a download-progress key, and one mutable download flag shared by every caller.
 */
package com.telvolin.doctor.handle;

/**
 * 系统配置项
 */
public class AppConfig {

  public static final String APPID = "cfb-android";
  public static final String INTERFACE_VERSION = "1.0.0";
  public static final String PROTOCOL_VERSION = "1.1";
  public static final String SERVER_REQUEST_METHOD = "json";

  /**
   * 是否下载
   */
  public static boolean isDownLoad = false;
  /**
   * 下载进度
   */
  public static final String DOWNLOAD_PROGRESS = "com.credithc.hengyiying.app.upgrade.downloadprogress";

}
