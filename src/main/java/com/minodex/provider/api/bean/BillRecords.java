package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 账单记录
 */
public class BillRecords {

    private List<BillRecordsBean> billRecords;

    public List<BillRecordsBean> getBillRecords() {
        return billRecords;
    }

    /**
     * money is a String here (shown as is), while CashRecordsBean.money is a double.
     */
    public static class BillRecordsBean {

        private String businessTitle;
        private String createDate;
        private String money;

        public String getBusinessTitle() {
            return businessTitle;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getMoney() {
            return money;
        }
    }
}
