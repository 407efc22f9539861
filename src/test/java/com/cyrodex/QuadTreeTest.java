/*
 * Tests PointQuadTree with an item type whose point is fixed when it is built. It crowds the
 * top-left quarter of a 100 by 100 tree until it splits, adds one far point and one outside the
 * bounds, then checks what range searches return.
 */
package com.cyrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.quadtree.Item;

import java.util.Collection;

import org.junit.Test;

public class QuadTreeTest {

    private static class Spot implements Item {
        private final Point point;

        Spot(double x, double y) {
            point = new Point(x, y);
        }

        @Override
        public Point getPoint() {
            return point;
        }
    }

    @Test
    public void searchFindsTheItemsInsideTheBoundsAfterSplitting() {
        PointQuadTree<Spot> tree = new PointQuadTree<>(new Bounds(0, 100, 0, 100));
        // 60 items in the top-left quarter force a split; one item lies in the bottom-right.
        for (int i = 0; i < 60; i++) {
            tree.add(new Spot(10 + i * 0.5, 10 + i * 0.5));
        }
        Spot far = new Spot(90, 90);
        tree.add(far);
        tree.add(new Spot(150, 150)); // outside the tree: dropped

        Collection<Spot> found = tree.search(new Bounds(80, 100, 80, 100));
        assertEquals(1, found.size());
        assertTrue(found.contains(far));
        // 61 is the 60 crowded items plus the far one, because the point at 150 was not kept.
        assertEquals(61, tree.search(new Bounds(0, 100, 0, 100)).size());
        // Items sit at 10, 10.5, ... 39.5; i = 0 to 20 reach at most 20, giving 21 items, with the
        // edge at 20 counted.
        assertEquals(21, tree.search(new Bounds(0, 20, 0, 20)).size());
    }
}
