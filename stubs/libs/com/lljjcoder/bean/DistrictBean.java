// Stand-in for the lljjcoder city picker: a picked district.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getAREA() {
        return name;
    }
}
