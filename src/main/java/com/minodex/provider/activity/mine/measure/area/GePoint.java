/*
 * Stores a point's latitude and longitude in degrees, both from the constructor and from the
 * setters, and returns each in radians from its getter.
 */
package com.minodex.provider.activity.mine.measure.area;

/**
 * 记录点的经纬度，并返回弧度数
 *
 */
public class GePoint {
	private double latitude; // 纬度
	private double longtitude; // 经度
	
	public GePoint(){}

	public GePoint(double latitude, double longtitude) {
		super();
		this.latitude = latitude;
		this.longtitude = longtitude;
	}

	public double getLatitude() {
		// The conversion is degrees × 2π / 360, so 90 gives π/2. The field itself stays in
		// degrees.
		return latitude*2*Math.PI/360;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongtitude() {
		return longtitude*2*Math.PI/360;
	}

	public void setLongtitude(double longtitude) {
		this.longtitude = longtitude;
	}

}
