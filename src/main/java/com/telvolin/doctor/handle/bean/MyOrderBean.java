/*
 * Holds one page of the order list. It exposes getters only, so it is filled by a JSON
 * deserializer such as GsonUtils.changeGsonToBean, which sets fields directly; field names must
 * match the JSON keys exactly. Data flows from code and data down to data.records, one RecordsDTO
 * per order.
 */
package com.telvolin.doctor.handle.bean;

import java.util.List;

/**
 * 我的订单一页（MyOrderListActivity）
 */
public class MyOrderBean {

    /**
     * Response status as sent by the server; nothing here checks it before data is read.
     */
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Wrapper layer between the response and the list; it is null when the JSON has no data
     * object.
     */
    public static class DataDTO {

        /**
         * Null when the key is absent and empty when the page has no orders, so callers must
         * handle both.
         */
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private String orderCode;
            private String serviceName;
            /**
             * Amount kept as text exactly as received; nothing here parses it or checks its
             * format.
             */
            private String paidMoney;
            private String singlePerson;
            /**
             * Each status comes as a raw code plus a ready-made display name, and the same holds
             * for arriveStatus and arriveStatusName below.
             */
            private String orderReceiverStatus;
            private String orderReceiverStatusName;
            private String arriveStatus;
            private String arriveStatusName;
            private String meetDate;

            public String getOrderCode() {
                return orderCode;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getPaidMoney() {
                return paidMoney;
            }

            public String getSinglePerson() {
                return singlePerson;
            }

            public String getOrderReceiverStatus() {
                return orderReceiverStatus;
            }

            public String getOrderReceiverStatusName() {
                return orderReceiverStatusName;
            }

            public String getArriveStatus() {
                return arriveStatus;
            }

            public String getArriveStatusName() {
                return arriveStatusName;
            }

            public String getMeetDate() {
                return meetDate;
            }
        }
    }
}
