/*
 * Carries a list position and a measured area between components; both setters return this, so
 * both values can be set in one chained expression.
 */
package com.minodex.provider.event;

/**
 * 更新圈子的实测面积
 */
public class FinishMasureEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public FinishMasureEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    private double area;

    public double getArea() {
        return area;
    }

    public FinishMasureEvent setArea(double area) {
        this.area = area;
        return this;
    }

}
