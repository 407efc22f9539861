/*
 * Checks that a projection with a world width of 256 puts latitude 0, longitude 0 at the centre of
 * the square, and puts 45N 90E at x 192 with a y above the centre.
 */
package com.google.maps.android.projection;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class SphericalMercatorProjectionTest {

    @Test
    public void mapsLatLngOntoTheWorldSquareWithNorthAtTheTop() {
        SphericalMercatorProjection projection = new SphericalMercatorProjection(256);

        Point centre = projection.toPoint(new LatLng(0, 0));
        assertEquals(128, centre.x, 1e-9);
        assertEquals(128, centre.y, 1e-9);

        Point northEast = projection.toPoint(new LatLng(45, 90));
        // x grows linearly with longitude: (90 / 360 + 0.5) × 256 = 192.
        assertEquals(192, northEast.x, 1e-9);
        // y = 0.5 - ln(tan(pi/4 + lat/2)) / (2 pi), scaled by the world width
        double expectedY = (0.5 - Math.log(Math.tan(Math.PI / 4 + Math.toRadians(45) / 2)) / (2 * Math.PI)) * 256;
        assertEquals(expectedY, northEast.y, 1e-9);
        assertEquals(true, northEast.y < 128);
    }
}
