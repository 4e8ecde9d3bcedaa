package selnotor.example.yicang.selnotor.ZGAdapter;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

/**
 * Distance between two points given as longitude (经度, JD) and latitude (纬度, WD) in degrees,
 * measured as the other screens measure it, with AMapUtils.
 */
public class Distance {

    private Distance() {

    }

    /**
     * Distance in km from (lng1, lat1) to (lng2, lat2).
     */
    public static double getDistance(float lng1, float lat1, double lng2, double lat2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2)) / 1000.0;
    }
}
