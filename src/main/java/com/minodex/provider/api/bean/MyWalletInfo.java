/*
 * Wraps one wallet record under walletInfo, the shape in the sample comment: a balance, plus
 * binding flags and account details for two payment channels. Its setters return nothing.
 */
package com.minodex.provider.api.bean;

public class MyWalletInfo {

    /**
     * walletInfo : {"balance":0,"isBindingWechat":0,"isBindingZhifubao":0,"wechatOpenid":"","zhifubaoAccount":"","zhifuhaoName":""}
     */

    private WalletInfoBean walletInfo;

    public WalletInfoBean getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(WalletInfoBean walletInfo) {
        this.walletInfo = walletInfo;
    }

    public static class WalletInfoBean {
        /**
         * balance : 0
         * isBindingWechat : 0
         * isBindingZhifubao : 0
         * wechatOpenid :
         * zhifubaoAccount :
         * zhifuhaoName :
         */

        private double balance;
        /**
         * The isBinding fields are int flags rather than booleans. The sample shows 0, and they
         * also default to 0 when never set.
         */
        private int isBindingWechat;
        private int isBindingZhifubao;
        /**
         * The string fields are null until set. The sample shows them as empty strings, which is a
         * different value from null.
         */
        private String wechatOpenid;
        private String zhifubaoAccount;
        private String zhifuhaoName;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getIsBindingWechat() {
            return isBindingWechat;
        }

        public void setIsBindingWechat(int isBindingWechat) {
            this.isBindingWechat = isBindingWechat;
        }

        public String getWechatOpenid() {
            return wechatOpenid;
        }

        public void setWechatOpenid(String wechatOpenid) {
            this.wechatOpenid = wechatOpenid;
        }

        public int getIsBindingZhifubao() {
            return isBindingZhifubao;
        }

        public void setIsBindingZhifubao(int isBindingZhifubao) {
            this.isBindingZhifubao = isBindingZhifubao;
        }

        public String getZhifuhaoName() {
            return zhifuhaoName;
        }

        public void setZhifuhaoName(String zhifuhaoName) {
            this.zhifuhaoName = zhifuhaoName;
        }

        public String getZhifubaoAccount() {
            return zhifubaoAccount;
        }

        public void setZhifubaoAccount(String zhifubaoAccount) {
            this.zhifubaoAccount = zhifubaoAccount;
        }
    }
}
