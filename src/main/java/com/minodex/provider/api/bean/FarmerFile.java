/*
 * Carries the URL returned for one uploaded file.
 */
package com.minodex.provider.api.bean;

/**
 * 上传文件的结果
 */
public class FarmerFile {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
