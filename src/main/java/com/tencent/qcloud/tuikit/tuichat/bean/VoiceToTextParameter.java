/*
 * Request body listing message id and audio URL pairs. The list starts empty, and callers append
 * to the live list that getVoiceList returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音转文字请求：待识别的语音消息 id 和语音地址；结果按 msgId 返回（VoiceToTextValueBean）
 */
public class VoiceToTextParameter {

    private List<VoiceListDTO> voiceList = new ArrayList<>();

    public List<VoiceListDTO> getVoiceList() {
        return voiceList;
    }

    public static class VoiceListDTO {

        private String msgId;
        private String url;

        /**
         * Fields have no getters; both values only leave this object when the whole request is
         * serialized elsewhere.
         */
        public VoiceListDTO(String msgId, String url) {
            this.msgId = msgId;
            this.url = url;
        }
    }
}
