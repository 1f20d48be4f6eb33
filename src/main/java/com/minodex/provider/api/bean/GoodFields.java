/*
 * Holds a list of land records under the finelands field, matching the sample in the nested
 * class's comment, which shows one record with all fifteen keys. The outer setter returns nothing,
 * while each setter on FinelandsBean returns the record itself, so a record is built by chaining
 * and then collected into a list before setFinelands. The list reference is stored as given, so
 * later changes to that list show through getFinelands.
 */
package com.minodex.provider.api.bean;

import java.util.List;

public class GoodFields {

    private List<FinelandsBean> finelands;

    public List<FinelandsBean> getFinelands() {
        return finelands;
    }

    public void setFinelands(List<FinelandsBean> finelands) {
        this.finelands = finelands;
    }

    /**
     * Same field set as Fineland.FinelandsBean but a separate static type, so an instance of one
     * cannot be passed where the other is expected; converting means copying each field.
     */
    public static class FinelandsBean {

        /**
         * addr : hb
         * area : qx
         * city : gx
         * crops : lchs
         * expend : 12
         * finelandId : 2
         * manure : 32
         * name : 临川土地
         * pesticide : 23
         * price : 23
         * proposal : sdf
         * province : hn
         * square : 500
         * status : 1
         * yield : 432
         */

        private String addr;
        private String area;
        private String city;
        private String crops;
        /**
         * expend, manure, pesticide, price, square and yield are held as doubles, so a whole
         * number like the sample's 500 for square is stored as 500.0.
         */
        private double expend;
        private double manure;
        private String name;
        private double pesticide;
        private double price;
        private String proposal;
        private String province;
        private double square;
        /**
         * status is an int code that defaults to 0 when never set, the same value the Fineland
         * sample shows. finelandId likewise reads 0 until set.
         */
        private int status;
        private double yield;
        private int finelandId;
        public String getProposal() {
            return proposal;
        }
        public FinelandsBean setProposal(String proposal) {
            this.proposal = proposal;
            return this;
        }

        public int getFinelandId() {
            return finelandId;
        }

        public FinelandsBean setFinelandId(int finelandId) {
            this.finelandId = finelandId;
            return this;
        }

        public String getName() {
            return name;
        }

        public FinelandsBean setName(String name) {
            this.name = name;
            return this;
        }

        public double getSquare() {
            return square;
        }

        public FinelandsBean setSquare(double square) {
            this.square = square;
            return this;
        }

        public String getProvince() {
            return province;
        }

        public FinelandsBean setProvince(String province) {
            this.province = province;
            return this;
        }

        public String getCity() {
            return city;
        }

        public FinelandsBean setCity(String city) {
            this.city = city;
            return this;
        }

        public String getArea() {
            return area;
        }

        public FinelandsBean setArea(String area) {
            this.area = area;
            return this;
        }

        public String getAddr() {
            return addr;
        }

        public FinelandsBean setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        public String getCrops() {
            return crops;
        }

        public FinelandsBean setCrops(String crops) {
            this.crops = crops;
            return this;
        }

        public double getPesticide() {
            return pesticide;
        }

        public FinelandsBean setPesticide(double pesticide) {
            this.pesticide = pesticide;
            return this;
        }

        public double getManure() {
            return manure;
        }

        public FinelandsBean setManure(double manure) {
            this.manure = manure;
            return this;
        }

        public double getYield() {
            return yield;
        }

        public FinelandsBean setYield(double yield) {
            this.yield = yield;
            return this;
        }

        public double getExpend() {
            return expend;
        }

        public FinelandsBean setExpend(double expend) {
            this.expend = expend;
            return this;
        }

        public double getPrice() {
            return price;
        }

        public FinelandsBean setPrice(double price) {
            this.price = price;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public FinelandsBean setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
