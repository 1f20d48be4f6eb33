// Stand-in for the lljjcoder city picker: a picked city.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getCITY() {
        return name;
    }
}
