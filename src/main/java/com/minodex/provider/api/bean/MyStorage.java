package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 我的库存
 */
public class MyStorage {

    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * Each SKU of skuList fills only skuId, skuPropertys and skuStock of its StorageSkuBean.
     */
    public static class ProductsBean {

        private String productName;
        private String productCoverUrl;
        private List<StorageSkuBean> skuList;

        public String getProductName() {
            return productName;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public List<StorageSkuBean> getSkuList() {
            return skuList;
        }
    }
}
