/*
 * Finds which district or police station boundary contains a map point, using a winding-angle
 * polygon test. District polygons are decoded from a string array resource into parallel latitude
 * and longitude lists. Station polygons come from PoliceStationInfo objects that already hold
 * those lists. Every lookup goes through coordinate_is_inside_polygon, which sums the signed
 * angles that each polygon edge turns as seen from the point, using Angle2D.
 */
package com.valletia.qeematpunjab.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.PoliceStationInfo;

import java.util.ArrayList;
import java.util.List;

public class MapUtile {
	public static final String TAG = "MapUtile";
	
	/**
	 * Angle2D uses this to wrap angles into [-PI, PI], and coordinate_is_inside_polygon uses it as
	 * the inside threshold.
	 */
	public static double PI = 3.14159265;
    public static double TWOPI = 2*PI;

	/**
	 * Returns the first district whose polygon contains the point, or null if none does. The
	 * resource list is rebuilt on each call.
	 */
	public static DistrictInfo getDistrictOfLatLng(Context context, double lat , double lng){
		ArrayList<DistrictInfo> arrayListDistricts = getDistrictsList(context);
		DistrictInfo districtInfo = null;
		for (int i=0; i<arrayListDistricts.size(); i++){
			boolean isVerify = coordinate_is_inside_polygon(lat, lng, arrayListDistricts.get(i).getDistrictLatList(), arrayListDistricts.get(i).getDistrictLngList());
			if(isVerify) {
				districtInfo = arrayListDistricts.get(i);
				Log.e(TAG, "latLngDistrict districtInfo.getName() = " + districtInfo.getName());
				break;
			}
		}
		return districtInfo;
	}

	/**
	 * Each resource entry is split on "-" into id, name and coordinate text. The stored index is
	 * 1-based because it is incremented before being stored, so the first entry gets 1.
	 */
	public static ArrayList<DistrictInfo> getDistrictsList(Context context){
		ArrayList<DistrictInfo> arrayListDistricts = new ArrayList<DistrictInfo>();
		String[] districtStrings = context.getResources().getStringArray(
				R.array.districts_id_name_polygon_arrays_urdu);
		int index = 0;
		while (index < districtStrings.length) {
			DistrictInfo districtInfo = new DistrictInfo();
			String stringData = districtStrings[index];
			String arr[] = stringData.split("-");
			index++;
			districtInfo.setIndex(index);
			districtInfo.setId(arr[0]);
			districtInfo.setName(arr[1]);
			String lngLat = arr[2];

			ArrayList<Double> arrayLat = new ArrayList<Double>();
			ArrayList<Double> arrayLng = new ArrayList<Double>();

			// Coordinates alternate longitude, latitude
			String arr1[] = lngLat.split(",");
			for(int i=0; i<arr1.length; i++) {
				if(i%2 == 0){
					arrayLng.add(Double.parseDouble(arr1[i]));
				}else{
					arrayLat.add(Double.parseDouble(arr1[i]));
				}
			}
			districtInfo.setDistrictLatList(arrayLat);
			districtInfo.setDistrictLngList(arrayLng);

			arrayListDistricts.add(districtInfo);
		}
		
		return arrayListDistricts;
	}

	/**
	 * Checks every station without stopping, so when polygons overlap, the last matching station
	 * in the list is returned. Returns null if none match.
	 */
	public static PoliceStationInfo getPoliceStationOfLatLng(ArrayList<PoliceStationInfo> arrayListPoliceStations, double lat , double lng){
		PoliceStationInfo policeStationInfo = null;
		for (int i=0; i<arrayListPoliceStations.size(); i++){
			boolean isVerify = coordinate_is_inside_polygon(lat, lng,
					arrayListPoliceStations.get(i).getLatList(), arrayListPoliceStations.get(i).getLngList());
			if(isVerify) {
				policeStationInfo = arrayListPoliceStations.get(i);
				Log.e(TAG, "getPoliceStationOfLatLng lat,lng = "+lat +", "+lng);
				Log.e(TAG, "getPoliceStationOfLatLng info.getId() = "+policeStationInfo.getId());
				Log.e(TAG, "getPoliceStationOfLatLng info.getName() = "+policeStationInfo.getName());
			}
		}
		return policeStationInfo;
	}
    
	/**
	 * Whether the point lies inside the polygon of map points.
	 */
	public static boolean containsPoint(LatLng point, List<LatLng> polygon) {
		// Splits the vertices into parallel latitude and longitude lists in the given order, the
		// form the winding test expects.
		ArrayList<Double> latitudes = new ArrayList<Double>();
		ArrayList<Double> longitudes = new ArrayList<Double>();
		for (LatLng vertex : polygon) {
			latitudes.add(vertex.latitude);
			longitudes.add(vertex.longitude);
		}
		return coordinate_is_inside_polygon(point.latitude, point.longitude, latitudes, longitudes);
	}

    /**
     * Returns the signed turn from the direction of (x1, y1) to that of (x2, y2), with y given
     * before x as in atan2. For example, angles of 3 and -3 radians give -6, which adding TWOPI
     * wraps to about 0.283, the short way round.
     */
    public static double Angle2D(double y1,double x1,double y2, double x2)
    {
        double dtheta,theta1,theta2; 

		theta1 = Math.atan2(y1,x1); 
		theta2 = Math.atan2(y2,x2);
			dtheta=theta2-theta1;
        while(dtheta>PI){
			dtheta -= TWOPI;
        }
        while(dtheta<-PI){
			dtheta += TWOPI;
        }

        return (dtheta);
    }

    /**
     * The bounds are exclusive, so a latitude of exactly 90 or a longitude of exactly 180 is
     * rejected.
     */
    public static boolean is_valid_gps_coordinate(double latitude, double longitude)
    {
        if (latitude > -90.00 && latitude < 90.00 && longitude > -180.00 && longitude < 180.0)
        {
            return true;
        } else
        {
            return false;
        }
    }

    // Winding-angle test: the summed angle is about 2*PI inside the polygon and about 0 outside
    public static boolean coordinate_is_inside_polygon( 
		double  latitude, 
		double  longitude,
		ArrayList<Double> arrayLatitude,
		ArrayList<Double> arrayLongitude)
    {
        int   i;
        double angle=0;
        double point1_lat;
        double point1_long;
        double point2_lat;
        double point2_long;
        int n = arrayLatitude.size();

        // Each vertex is shifted so the test point becomes the origin, with latitude as y and
        // longitude as x. The modulo closes the polygon by pairing the last vertex with the first.
        for (i=0;i<n;i++)
        {
			point1_lat = arrayLatitude.get(i) - latitude;
			point1_long = arrayLongitude.get(i) - longitude;
			int i1 = (( i + 1 ) % n);
			point2_lat = arrayLatitude.get(i1) - latitude;
			point2_long = arrayLongitude.get(i1) - longitude;
			angle += Angle2D(point1_lat,point1_long,point2_lat,point2_long);
        }

        // PI is the cut-off between the two sums. Either winding direction counts, since the
        // absolute value is taken. For a square around the point, each edge turns PI/2; an empty
        // polygon sums to 0 and is outside.
        if (Math.abs(angle) < PI)
        {
            return false;
        } else
        {
            return true;
        }
    }
}
