/*
 * Indexes items by their 2D point so that a rectangle search only visits nearby items. add ignores
 * points outside the root bounds and otherwise calls insert, which walks down by comparing the
 * point with each node's midpoints until it reaches a leaf. A leaf holds a list of items until it
 * has more than 50 of them, and then subdivide pushes them into four child quadrants. search
 * collects results through collect, which skips every node whose bounds miss the rectangle.
 */
package com.cyrodex;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A quad tree of items, each placed by its point.
 */

public class PointQuadTree<T extends com.google.maps.android.quadtree.Item> {

    public interface Item {
        Point getPoint();
    }

    private final Bounds bounds;
    /**
     * Null while this node is a leaf. Once subdivide sets it, it holds exactly four quadrants and
     * items stays null.
     */
    private List<PointQuadTree<T>> children = null;
    private List<T> items;
    private final int depth;

    private PointQuadTree(final Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public PointQuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    private PointQuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    public void add(T item) {
        Point point = item.getPoint();
        if (bounds.contains(point.x, point.y)) {
            insert(point.x, point.y, item);
        }
    }

    private void insert(double x, double y, T item) {
        if (this.children != null) {
            // Child order is 0 low x/low y, 1 high x/low y, 2 low x/high y, 3 high x/high y. A
            // point on a midline goes to the higher side: with bounds 0..100 on both axes, (50,
            // 20) fails x < 50 and lands in child 1.
            if (y < bounds.midY) {
                if (x < bounds.midX) {
                    this.children.get(0).insert(x, y, item);
                } else {
                    this.children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.midX) {
                    this.children.get(2).insert(x, y, item);
                } else {
                    this.children.get(3).insert(x, y, item);
                }
            }
            return;
        }

        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(item);

        // The 51st item splits a leaf. From depth 40 down a leaf no longer splits, and its list
        // grows without limit.
        if (items.size() > 50 && depth < 40) {
            subdivide();
        }
    }

    private void subdivide() {
        children = new ArrayList<>(4);
        children.add(new PointQuadTree<T>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new PointQuadTree<T>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new PointQuadTree<T>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new PointQuadTree<T>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

        List<T> oldItems = items;
        // children is already set, so each reinserted item is routed straight to a quadrant rather
        // than back into this node's list.
        this.items = null;
        for (T item : oldItems) {
            insert(item.getPoint().x, item.getPoint().y, item);
        }
    }

    public Collection<T> search(final Bounds searchBounds) {
        final List<T> results = new ArrayList<>();
        collect(searchBounds, results);
        return results;
    }

    private void collect(Bounds searchBounds, Collection<T> results) {
        if (!bounds.intersects(searchBounds)) {
            return;
        }

        if (this.children != null) {
            for (PointQuadTree<T> quad : this.children) {
                quad.collect(searchBounds, results);
            }
        } else if (items != null) {

            // A leaf that lies wholly inside the search rectangle adds all its items without
            // testing each point.
            if (searchBounds.contains(bounds)) {
                results.addAll(items);
            } else {
                for (T item : items) {
                    if (searchBounds.contains(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }
}
