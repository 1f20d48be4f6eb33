package com.minodex.provider.activity.mine.measure;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;
import com.minodex.provider.activity.mine.measure.area.Latlng2Point2D;
import com.minodex.provider.activity.mine.measure.area.Point2D;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** I2's area computation, fed as the measure screen feeds it: each fix relative to the first one. */
public class FieldAreaTest {

    /** A 100 m square walked from the middle of its west side: south, east, north, back west. */
    static final double[][] SQUARE_FROM_MID_SIDE = {{0, 0}, {0, -50}, {100, -50}, {100, 50}, {0, 50}};

    private static final double LAT = 34.75;
    private static final double LNG = 113.62;
    private static final double A = 6378137;
    private static final double E2 = 1 - Math.pow(6356752 / A, 2);

    @Test
    public void squareWalkedFromTheMiddleOfASide() {
        assertEquals(10000, area(SQUARE_FROM_MID_SIDE), 1);
    }

    @Test
    public void fieldsLyingOnOneSideOfTheFirstPoint() {
        assertEquals(10000, area(new double[][]{{0, 0}, {100, 0}, {100, 100}, {0, 100}}), 1);
        assertEquals(2000, area(new double[][]{{0, 0}, {40, 0}, {40, -50}, {0, -50}}), 1);
        assertEquals(0, area(new double[][]{{0, 0}, {100, 0}}), 0);
    }

    /** The point the given metres east and north of a fixed spot near Zhengzhou. */
    static LatLng at(double east, double north) {
        double w = 1 - E2 * Math.pow(Math.sin(Math.toRadians(LAT)), 2);
        double meridian = A * (1 - E2) / Math.pow(w, 1.5);
        double parallel = A / Math.sqrt(w) * Math.cos(Math.toRadians(LAT));
        return new LatLng(LAT + Math.toDegrees(north / meridian), LNG + Math.toDegrees(east / parallel));
    }

    private static double area(double[][] walk) {
        List<Point2D.Double> points = new ArrayList<>();
        for (double[] p : walk) {
            points.add(Latlng2Point2D.convert(at(walk[0][0], walk[0][1]), at(p[0], p[1])));
        }
        return Latlng2Point2D.caculate(points, points.size());
    }
}
