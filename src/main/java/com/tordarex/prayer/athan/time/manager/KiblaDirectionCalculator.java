/*
 * Computes the initial great-circle bearing, in degrees from north, from a given point to the
 * fixed Qibla coordinates. Math.atan only returns -90 to 90, so the branches afterwards add 180
 * when the sign of the angle does not match the point's position relative to the Qibla longitude
 * and latitude.
 */
package com.tordarex.prayer.athan.time.manager;

public class KiblaDirectionCalculator {

    /**
     * The constants are stored in radians so that they compare directly with the converted inputs
     * below.
     */
    public static final double QIBLA_LATITUDE = Math.toRadians(21.423333);
    public static final double QIBLA_LONGITUDE = Math.toRadians(39.823333);

    /**
     * Longitude comes before latitude in the parameter list.
     */
    public static float getQiblaDirectionFromNorth(double longitude,
                                                   double latitude) {
        // convert degree to radians
        latitude = Math.toRadians(latitude);
        longitude = Math.toRadians(longitude);

        // compute difference of longitudes
        double alpha = QIBLA_LONGITUDE - longitude;
        // compute Qibla direction
        double y = Math.sin(alpha);
        // This is the bearing formula y = sin(Δλ), x = cos(φ)tan(φq) − sin(φ)cos(Δλ). If x is 0,
        // y/x is infinite and atan gives ±90.
        double x = Math.cos(latitude) * Math.tan(QIBLA_LATITUDE)
                - Math.sin(latitude) * Math.cos(alpha);
        double angle = Math.toDegrees(Math.atan(y / x));
        // compute correct degrees
        if ((latitude > QIBLA_LATITUDE)
                && ((((longitude > (QIBLA_LONGITUDE)) || (longitude < (Math.toRadians(-180) + QIBLA_LONGITUDE)))
                && (angle > 0) && (angle <= 90))
                || ((!(longitude > (QIBLA_LONGITUDE)) && !(longitude < (Math
                .toRadians(-180) + QIBLA_LONGITUDE)))
                && (angle > -90) && (angle < 0)))) {
            angle += 180;
            return (float) angle;
        }
        // Points south of the Qibla latitude use the same longitude test, with the edge cases 90
        // and 0 treated in the other direction.
        if (latitude < QIBLA_LATITUDE) {
            if ((((longitude > (QIBLA_LONGITUDE)) || (longitude < (Math
                    .toRadians(-180) + QIBLA_LONGITUDE))) && (angle > 0) && (angle < 90))) {
                angle += 180;
                return (float) angle;
            }
            if (((!(longitude > (QIBLA_LONGITUDE)) && !(longitude < (Math
                    .toRadians(-180) + QIBLA_LONGITUDE))) && (angle > -90) && (angle <= 0))) {
                angle += 180;
                return (float) angle;
            }
        }
        // The angle is not normalized to 0–360, so the result can be negative.
        return (float) angle;
    }
}
