/*
 * Stand-in for the Baidu map SDK's GeoPoint, written from this app's calls: a latitude/longitude
 * pair (the app only constructs it).
 */
package com.baidu.mapapi.model.inner;

public class GeoPoint {

    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
