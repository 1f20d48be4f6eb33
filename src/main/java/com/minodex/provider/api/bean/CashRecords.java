/*
 * Wraps a list of withdrawal records, each with a title, a creation date and an amount.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 提现记录
 */
public class CashRecords {

    private List<CashRecordsBean> cashRecords;

    public List<CashRecordsBean> getCashRecords() {
        return cashRecords;
    }

    public static class CashRecordsBean {

        private String title;
        /**
         * The date is kept as the raw String it arrived as, with no parsing or time zone applied
         * here.
         */
        private String createDate;
        private double money;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getMoney() {
            return money;
        }
    }
}
