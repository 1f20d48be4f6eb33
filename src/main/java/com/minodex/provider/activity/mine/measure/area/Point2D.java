package com.minodex.provider.activity.mine.measure.area;

/**
 * A point on the local measuring plane, in metres (Android has no java.awt.geom).
 */
public abstract class Point2D {

    public static class Double extends Point2D {
        public double x;
        public double y;

        public Double(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
