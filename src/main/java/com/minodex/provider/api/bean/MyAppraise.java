/*
 * Wraps one set of appraisal counts under the appraise field, the shape shown in the sample
 * comment. All four values are ints that default to 0, so a bean that was never filled reports
 * zero for each.
 */
package com.minodex.provider.api.bean;

public class MyAppraise {

    /**
     * appraise : {"badNumber":0,"goodNumber":0,"proportion":0,"totalNumber":0}
     */

    private AppraiseBean appraise;

    public AppraiseBean getAppraise() {
        return appraise;
    }

    public void setAppraise(AppraiseBean appraise) {
        this.appraise = appraise;
    }

    public static class AppraiseBean {
        /**
         * badNumber : 0
         * goodNumber : 0
         * proportion : 0
         * totalNumber : 0
         */

        private int badNumber;
        private int goodNumber;
        /**
         * proportion is an int, so it holds only whole numbers. A fractional value cast into it
         * loses its fraction, so 0.67 becomes 0.
         */
        private int proportion;
        private int totalNumber;

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getGoodNumber() {
            return goodNumber;
        }

        public void setGoodNumber(int goodNumber) {
            this.goodNumber = goodNumber;
        }

        public int getBadNumber() {
            return badNumber;
        }

        public void setBadNumber(int badNumber) {
            this.badNumber = badNumber;
        }

        public int getProportion() {
            return proportion;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }
    }
}
