/*
 * Holds the summed income and expense figure as a string under data, with a result code that
 * defaults to 0.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 收支合计
 */
public class RevenueTotal {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String revenueAndExpenditure;

        public String getRevenueAndExpenditure() {
            return revenueAndExpenditure;
        }
    }
}
