/*
 * Holds one service order's detail in two parts. The order itself extends a ServiceOrders row with
 * the service address, contact name, team person's phone, actual area and the total, discount and
 * remark of its money. Beside it is a list of ServiceInfosBean entries, each naming a crop with
 * the pesticide and fertilizer used and their amounts.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 服务订单详情
 */
public class ServiceOrderDetails {

    private OrderBean order;
    /**
     * This is a list, so one order can carry any number of entries, including none.
     */
    private List<ServiceInfosBean> serviceInfos;

    public OrderBean getOrder() {
        return order;
    }

    public List<ServiceInfosBean> getServiceInfos() {
        return serviceInfos;
    }

    /**
     * A ServiceOrders row plus the address, contact and money of the service.
     * serviceTotalMoney is a String like servicePayMoney, while serviceDiscountMoney is a double.
     */
    public static class OrderBean extends ServiceOrders.OrdersBean {

        /**
         * The address is split into four parts here too: province, city, district and street
         * address.
         */
        private String serviceProvince;
        private String serviceCity;
        private String serviceDistrict;
        private String serviceAddress;
        private String serviceContactsName;
        private String teamPersonPhone;
        /**
         * It is kept apart from the inherited muNumber, and nothing here links or compares the two
         * values.
         */
        private double muNumberActual;
        private String serviceTotalMoney;
        /**
         * Because this is a double, a discount the deserializer never writes reads as 0.0, the
         * same as no discount.
         */
        private double serviceDiscountMoney;
        private String serviceDiscountRemarks;

        public String getServiceProvince() {
            return serviceProvince;
        }

        public String getServiceCity() {
            return serviceCity;
        }

        public String getServiceDistrict() {
            return serviceDistrict;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public String getServiceContactsName() {
            return serviceContactsName;
        }

        public String getTeamPersonPhone() {
            return teamPersonPhone;
        }

        public double getMuNumberActual() {
            return muNumberActual;
        }

        public String getServiceTotalMoney() {
            return serviceTotalMoney;
        }

        public double getServiceDiscountMoney() {
            return serviceDiscountMoney;
        }

        public String getServiceDiscountRemarks() {
            return serviceDiscountRemarks;
        }
    }

    /**
     * One entry per item of serviceInfos, read only through its getters.
     */
    public static class ServiceInfosBean {

        /**
         * Types are Strings and amounts are doubles with no unit stored here. A zero amount cannot
         * be told apart from a missing one, since both read as 0.0.
         */
        private String cropsType;
        private String pesticidesType;
        private double pesticidesAmount;
        private String fertilizerTypes;
        private double fertilizerAmount;

        public String getCropsType() {
            return cropsType;
        }

        public String getPesticidesType() {
            return pesticidesType;
        }

        public double getPesticidesAmount() {
            return pesticidesAmount;
        }

        public String getFertilizerTypes() {
            return fertilizerTypes;
        }

        public double getFertilizerAmount() {
            return fertilizerAmount;
        }
    }
}
