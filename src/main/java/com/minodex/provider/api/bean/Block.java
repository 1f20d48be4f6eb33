/*
 * Carries one area value; setArea returns the same Block so calls can be chained.
 */
package com.minodex.provider.api.bean;

public class Block {
    private double area;

    public double getArea() {
        return area;
    }

    public Block setArea(double area) {
        this.area = area;
        return this;
    }
}
