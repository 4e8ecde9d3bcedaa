/*
 * Stand-in for the AMap search SDK's Tip, written from this app's calls: one place suggestion.
 * The stand-in knows no coordinates, so getPoint() gives null.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String district;

    Tip(String name, String district) {
        this.name = name;
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return null;
    }
}
