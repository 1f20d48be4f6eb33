/*
 * Pairs a media URL with an integer type code; both setters return this, so a CircleImage can be
 * built in one chained expression.
 */
package com.minodex.provider.api.bean;

public class CircleImage {
    private String url;
    private int type;   //  0 图片；1 视频；

    public String getUrl() {
        return url;
    }

    public CircleImage setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getType() {
        return type;
    }

    public CircleImage setType(int type) {
        this.type = type;
        return this;
    }
}
