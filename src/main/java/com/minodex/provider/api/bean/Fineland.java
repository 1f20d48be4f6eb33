/*
 * Wraps a single land record under the fineland field. FinelandsBean holds the record's location
 * strings (province, city, area, addr), its name, crops and proposal text, numeric amounts kept as
 * doubles, a status code and an id. Every setter returns the object it was called on, so a record
 * can be filled in one chain and then passed to setFineland.
 */
package com.minodex.provider.api.bean;

public class Fineland {

    private FinelandsBean fineland;

    public FinelandsBean getFineland() {
        return fineland;
    }

    public Fineland setFineland(FinelandsBean fineland) {
        this.fineland = fineland;
        return this;
    }

    /**
     * A static nested class, so it can be created without a Fineland instance. It is a distinct
     * type from GoodFields.FinelandsBean even though the fields match, so values move between the
     * two only field by field.
     */
    public static class FinelandsBean {
        /**
         * addr : sf
         * city :
         * crops :
         * expend : 0
         * manure : 0
         * name : 房地产
         * pesticide : 0
         * price : 0
         * square : 0
         * status : 0
         * yield : 0
         */

        private String addr;
        /**
         * area is a String here, unlike the double area in Block, so the two are not
         * interchangeable.
         */
        private String area;
        private String city;
        private String crops;
        /**
         * The numeric amounts are doubles that default to 0.0, so a value that was never set
         * cannot be told apart from one set to zero.
         */
        private double expend;
        private double manure;
        private String name;
        private double pesticide;
        private double price;
        private double square;
        private String province;
        /**
         * status and finelandId are ints that read 0 until set.
         */
        private int status;
        private double yield;
        private String proposal;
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
