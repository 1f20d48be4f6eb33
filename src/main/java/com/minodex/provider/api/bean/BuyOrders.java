/*
 * Wraps a list of product orders. Each OrdersBean is one order row with its number, date, team,
 * money, product count and several int status flags, plus a nested ProductBean for the bought
 * item. OrderDetails.OrderBean extends OrdersBean, so any field added, renamed or retyped here
 * also changes the shape of the detail reply.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 商品订单
 */
public class BuyOrders {

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private int id;
        private String orderNo;
        private String createDate;
        private String teamCode;
        private String teamName;
        /**
         * This is a double, so format it before display, or sums such as 0.1 + 0.2 show as
         * 0.30000000000000004.
         */
        private double realMoney;
        private int productTotal;
        /**
         * status, isOperation, cfmStatus and serviceIsAppraise are bare int codes that are not
         * defined here. A field the deserializer never writes stays 0, which cannot be told apart
         * from a real code 0.
         */
        private int status;
        private int isOperation;
        private int cfmStatus;
        private int serviceIsAppraise;
        private ProductBean product;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public String getTeamName() {
            return teamName;
        }

        public double getRealMoney() {
            return realMoney;
        }

        public int getProductTotal() {
            return productTotal;
        }

        public int getStatus() {
            return status;
        }

        public int getIsOperation() {
            return isOperation;
        }

        public int getCfmStatus() {
            return cfmStatus;
        }

        public int getServiceIsAppraise() {
            return serviceIsAppraise;
        }

        public ProductBean getProduct() {
            return product;
        }

        /**
         * It is a static nested class, so it needs no OrdersBean instance, and
         * OrderDetails.OrderBean gets the same product shape through the inherited getProduct.
         */
        public static class ProductBean {

            private String title;
            private String categoryName;
            private String coverUrl;

            public String getTitle() {
                return title;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }
        }
    }
}
