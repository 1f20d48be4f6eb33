/*
 * Turns map coordinates into flat x/y offsets from a reference point through PlaneCoordinate. It
 * then finds a polygon's area from those offsets with the shoelace sum.
 */
package com.minodex.provider.activity.mine.measure.area;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Latlng2Point2D {
	
	/**
	 * pre is the origin: x is cur's east-west offset and y its signed north-south offset from pre.
	 */
	public static Point2D.Double convert(LatLng pre,LatLng cur){
		GePoint prePoint = new GePoint(pre.latitude,pre.longitude);
		GePoint curPoint = new GePoint(cur.latitude,cur.longitude);
		return new Point2D.Double(PlaneCoordinate.turnX(prePoint, curPoint), PlaneCoordinate.turnY(prePoint, curPoint));
	}

	/**
	 * num is the number of vertices used and must not exceed the list size. For the square
	 * (0,0),(1,0),(1,1),(0,1) with num 4, the terms sum to 2, giving an area of 1.
	 */
	public static double caculate(List<Point2D.Double> list,int num) {
		if(list.size()<3){
			return 0;
		}
		double s=0;
		for(int i=0;i<num-1;i++){
			s+=(list.get(i).x*list.get(i+1).y-list.get(i).y*list.get(i+1).x);
		}
		s+=(list.get(num-1).x*list.get(0).y-list.get(0).x*list.get(num-1).y);
		s/=2;
		return Math.abs(s);
	}
}
