package selnotor.example.yicang.selnotor.ZGAdapter;

/**
 * Great-circle distance between two points given as longitude (经度, JD) and latitude (纬度, WD)
 * in degrees.
 */
public class Distance {

    //地球平均半径，单位km
    private static final double EARTH_RADIUS = 6371.0;

    private Distance() {

    }

    /**
     * Distance in km from (lng1, lat1) to (lng2, lat2), by the haversine formula.
     */
    public static double getDistance(float lng1, float lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2) - Math.toRadians(lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
