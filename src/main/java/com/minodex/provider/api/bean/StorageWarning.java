/*
 * Carries one int count, warningNum, which reads 0 until set; the setter returns nothing.
 */
package com.minodex.provider.api.bean;

/**
 * 库存预警
 */
public class StorageWarning {

    private int warningNum;

    public int getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(int warningNum) {
        this.warningNum = warningNum;
    }
}
