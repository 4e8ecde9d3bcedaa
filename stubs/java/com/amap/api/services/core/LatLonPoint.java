/*
 * Stand-in for the AMap search SDK's LatLonPoint, written from this app's calls: the type of
 * Tip.getPoint(). The stand-in's tips know no coordinates, so no point is ever made.
 */
package com.amap.api.services.core;

public class LatLonPoint {
}
