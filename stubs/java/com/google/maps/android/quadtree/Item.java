// Stand-in for the maps utility library's quad tree item (not served): anything placed by a point.
package com.google.maps.android.quadtree;

import com.google.maps.android.geometry.Point;

public interface Item {
    Point getPoint();
}
