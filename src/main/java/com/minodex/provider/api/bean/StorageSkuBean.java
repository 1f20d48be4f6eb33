/*
 * Describes one stock-keeping unit: its product name, a property string, the current stock count,
 * an id and a cover URL. Every setter returns this, so a bean can be filled in one chain.
 */
package com.minodex.provider.api.bean;

public class StorageSkuBean {
    private String productName;
    /**
     * skuPropertys holds all properties in one String; the class does not split it into parts.
     */
    private String skuPropertys;
    /**
     * skuStock and skuId default to 0 when never set.
     */
    private int skuStock;
    private int skuId;
    private String productCoverUrl;

    public String getProductName() {
        return productName;
    }

    public StorageSkuBean setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getSkuPropertys() {
        return skuPropertys;
    }

    public StorageSkuBean setSkuPropertys(String skuPropertys) {
        this.skuPropertys = skuPropertys;
        return this;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public StorageSkuBean setSkuStock(int skuStock) {
        this.skuStock = skuStock;
        return this;
    }

    public int getSkuId() {
        return skuId;
    }

    public StorageSkuBean setSkuId(int skuId) {
        this.skuId = skuId;
        return this;
    }

    public String getProductCoverUrl() {
        return productCoverUrl;
    }

    public StorageSkuBean setProductCoverUrl(String productCoverUrl) {
        this.productCoverUrl = productCoverUrl;
        return this;
    }
}
