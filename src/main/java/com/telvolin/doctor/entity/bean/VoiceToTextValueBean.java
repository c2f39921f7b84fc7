/*
 * Holds a code and a list of entries, each carrying a voice message id next to its text, so
 * results can be matched by id.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 语音转文字结果：每条语音消息 id 和识别出的文字
 */
public class VoiceToTextValueBean {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String msgId;
        private String msg;

        public String getMsgId() {
            return msgId;
        }

        public String getMsg() {
            return msg;
        }
    }
}
