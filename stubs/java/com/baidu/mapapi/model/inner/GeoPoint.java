/*
 * Stand-in for the Baidu map SDK's GeoPoint, written from this app's calls: a latitude/longitude
 * pair. The app only constructs it, so the values are not kept.
 */
package com.baidu.mapapi.model.inner;

public class GeoPoint {

    public GeoPoint(double latitude, double longitude) {
    }
}
