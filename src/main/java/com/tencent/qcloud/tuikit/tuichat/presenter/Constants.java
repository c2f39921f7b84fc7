/*
 * Shared constants for the chat network layer: the server base URL, the auth header prefix,
 * preference keys, order names and a shared staff list.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    public static final String url_information = "203.0.113.10:8888";
    /**
     * Read from the doctor.chat_base_url system property when set, else built from url_information
     * with a trailing slash, which Retrofit's baseUrl requires.
     */
    public static final String base_url = System.getProperty("doctor.chat_base_url", "http://" + url_information + "/");
    public static final String url_top = "http://";
    public static final String token_title = "Bearer ";

    //key
    public static final String USER_Type = "yxy_USER_TYPE";  //用户身份类型
    public static final String USER_Tele= "yxy_USER_Tele";  //登录手机号码

    public static final String USER_Doctor_Photos = "yxy_USER_Doctor_Photos";  //在线客服头像


    // 问诊--订单类型
    public static String[] ordernames = {"高级咨询", "就医陪同", "窗口排队", "帮忙打听"};

    public static List<String> kflist = new ArrayList<>();  //在线客服人员列表



}
