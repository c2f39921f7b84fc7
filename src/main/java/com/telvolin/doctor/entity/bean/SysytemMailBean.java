/*
 * Holds a response whose data is a list rather than a single object; each element is one message
 * that inherits the chat library's fields and adds two more.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 系统消息列表（SystemMessageActivity）
 */
public class SysytemMailBean {

    private int code;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * 一条系统消息：聊天里好友申请卡片的字段（沿用 tuichat 的 SysytemMailBean.DataDTO），加上消息类型和订单号
     */
    public static class DataDTO extends com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean.DataDTO {

        private String messageType;
        private String orderCode;

        public String getMessageType() {
            return messageType;
        }

        public String getOrderCode() {
            return orderCode;
        }
    }
}
