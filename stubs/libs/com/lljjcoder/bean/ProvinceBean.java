// Stand-in for the lljjcoder city picker: a picked province.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getPROVINCE() {
        return name;
    }
}
