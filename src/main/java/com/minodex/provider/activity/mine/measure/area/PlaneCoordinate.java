/*
 * Converts a pair of points to planar offsets on an ellipse built from the two axis constants.
 * turnY gives the offset along the meridian, and turnX gives the offset along the parallel through
 * the first point. Both read radians from GePoint, so the results are in the units of the axis
 * constants.
 */
package com.minodex.provider.activity.mine.measure.area;

public class PlaneCoordinate {
	private  static final double MACRO_AXIS = 6378137;
	private  static final double MINOR_AXIS = 6356752;
	
	public  static double turnY(GePoint p1, GePoint p2) {
		double ru=Math.pow(MACRO_AXIS, 2);
		double rm=Math.pow(MINOR_AXIS, 2);
		double s1=Math.pow(Math.tan(p1.getLatitude()), 2);
		double s2=Math.pow(1/Math.tan(p1.getLatitude()), 2);
		// k1 and k2 are the distance from the axis and the height from the equator plane of the
		// meridian point at p1's latitude. At latitude 0, 1/tan is infinite in double arithmetic,
		// so k2 comes out 0.
		double k1=ru/Math.sqrt(rm*s1+ru);
		double k2=rm/Math.sqrt(ru*s2+rm);
		s1=Math.pow(Math.tan(p2.getLatitude()), 2);
		s2=Math.pow(1/Math.tan(p2.getLatitude()), 2);
		double k3=ru/Math.sqrt(rm*s1+ru);
		double k4=rm/Math.sqrt(ru*s2+rm);
		// Straight-line distance between the two latitudes' meridian points, negative when p2 lies
		// south of p1.
		double s=Math.sqrt((k3-k1)*(k3-k1)+(k4-k2)*(k4-k2));
		return Math.copySign(s, p2.getLatitude()-p1.getLatitude());
	}
	public static double turnX(GePoint p1, GePoint p2) {
		double ru=Math.pow(MACRO_AXIS, 2);
		double rm=Math.pow(MINOR_AXIS, 2);
		double s1=Math.pow(Math.tan(p1.getLatitude()), 2);
		// k is the radius of the parallel at p1's latitude, so the result is an arc length. At
		// latitude 0, k equals MACRO_AXIS, and a longitude step of 0.001 rad gives 6378.137.
		double k=ru/Math.sqrt(rm*s1+ru);
		return (p2.getLongtitude()-p1.getLongtitude())*k;
	}
}
