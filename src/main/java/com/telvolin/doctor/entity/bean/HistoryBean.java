/*
 * Chat history response: a code plus a list whose entries each hold one stored message as a raw
 * JSON string. The string is not parsed here and is left for the caller to decode.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 聊天记录查询结果：每条是存档时的 MyMessage JSON（ReplyListActivity / ReplyList2Activity）
 */
public class HistoryBean {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String messageJson;

        public String getMessageJson() {
            return messageJson;
        }
    }
}
