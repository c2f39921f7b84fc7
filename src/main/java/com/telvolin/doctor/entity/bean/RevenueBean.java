/*
 * Holds one page of income and expense entries: a result code, a total count and the page's
 * records, each of which has a service name, status, amount and date as strings.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 收支明细一页（RevenueExpenditureActivity）
 */
public class RevenueBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Read separately from records and never checked against records.size(); 0 when absent.
         */
        private int total;
        private List<RecordsDTO> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private String serviceName;
            private String status;
            /**
             * The amount is kept as text exactly as received; parse it before doing sums.
             */
            private String revenueAndExpenditureMoney;
            private String revenueAndExpenditureDate;

            public String getServiceName() {
                return serviceName;
            }

            public String getStatus() {
                return status;
            }

            public String getRevenueAndExpenditureMoney() {
                return revenueAndExpenditureMoney;
            }

            public String getRevenueAndExpenditureDate() {
                return revenueAndExpenditureDate;
            }
        }
    }
}
