package com.google.maps.android.projection;

import com.google.android.gms.maps.model.LatLng;

/**
 * Implements Spherical Mercator projection.
 */
public class SphericalMercatorProjection {

    /**
     * The width of the world in points.
     */
    final double worldWidth;

    /**
     * Creates a new projection which projects spherical-mercator
     * coordinates onto a world where one side of the world is {@code worldWidth} units wide.
     */
    public SphericalMercatorProjection(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    /**
     * Maps longitude -180..180 to x 0..1 and latitude to y 0..1 with north at the top, then scales
     * both by worldWidth; at latitude +/-90 the log term becomes infinite.
     */
    public Point toPoint(LatLng latLng) {
        double x = latLng.longitude / 360 + .5;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        // Dividing by -2*PI flips the axis so y grows southward; the equator gives y = 0.5.
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;

        return new Point(x * worldWidth, y * worldWidth);
    }
}
