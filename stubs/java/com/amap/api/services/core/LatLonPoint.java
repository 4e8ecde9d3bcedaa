/*
 * Stand-in for the AMap search SDK's LatLonPoint, written from this app's calls: the point of a
 * place tip, printed as "latitude,longitude".
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
