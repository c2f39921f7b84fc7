/*
 * Tells whether a string equals any of three codes from MyMessageInfo, returning true on a match,
 * otherwise false.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuikit.tuichat.config.MyMessageInfo;

public class BiID {
    public static Boolean getbi(String data){
        if(MyMessageInfo.XiaoYiCode.equals(data)||MyMessageInfo.MRSCCode.equals(data)||MyMessageInfo.CSCode.equals(data)){
            return true;
        }else {
            return false;
        }
    }
}
