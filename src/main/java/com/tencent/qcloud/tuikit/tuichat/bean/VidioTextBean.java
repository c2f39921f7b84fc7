/*
 * Read-only response model that nests a single result string inside a response object; either
 * level can be null when absent.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 视频识别文字的返回（VidioPresenter）
 */
public class VidioTextBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public static class ResponseDTO {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
