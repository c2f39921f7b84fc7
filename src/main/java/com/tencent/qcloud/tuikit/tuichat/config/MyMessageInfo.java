/*
 * Holds public, mutable static settings: three groups of a Name, a six-digit First value and a
 * four-digit Code value, where each First begins with its Code, plus two shared lists.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

import java.util.ArrayList;
import java.util.List;

public class MyMessageInfo {
    public static String XiaoYiName = "小一";
    public static String XiaoYiFirst = "010101";
    public static String XiaoYiCode = "0101";
    public static String MRSCName = "每日上传";
    public static String MRSCFirst = "010201";
    public static String MRSCCode = "0102";
    public static String CSName = "客服";
    public static String CSFirst = "010301";
    public static String CSCode = "0103";
    /**
     * Both lists start empty and are shared process-wide; nothing here fills them.
     */
    public static List<String> daozhen_list = new ArrayList<>();
    public static List<String> doctor_list = new ArrayList<>();
}
