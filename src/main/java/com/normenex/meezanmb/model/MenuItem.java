package com.normenex.meezanmb.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of the menu catalogue. It holds its sub-categories and its products (MenuOption);
 * both lists stay null until the first one is added.
 */
public class MenuItem implements Serializable {

    private String cid;
    private String name;
    private String icon;
    private String isProduct;
    private String fid;
    /**
     * parent is whatever the parser passed; a walk upward through getParent stops at null.
     */
    private MenuItem parent;
    private ArrayList<MenuItem> children;
    private ArrayList<MenuOption> items;

    public MenuItem(String cid, String name, String icon, String isProduct, String fid,
                    MenuItem parent) {
        this.cid = cid;
        this.name = name;
        this.icon = icon;
        this.isProduct = isProduct;
        this.fid = fid;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    public MenuItem getParent() {
        return parent;
    }

    /**
     * Returns null, not an empty list, until addChild first runs; check before iterating.
     */
    public ArrayList<MenuItem> getChildren() {
        return children;
    }

    public void addChild(MenuItem child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    /**
     * Null until addItem first runs, like getChildren.
     */
    public ArrayList<MenuOption> getItems() {
        return items;
    }

    public void addItem(MenuOption item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    /** The flow id (fid) of the category. */
    public int getFlowId() {
        return toInt(fid);
    }

    /** 1 when the category is itself a product (isProduct), so its first item starts directly. */
    public int getIsProduct() {
        return toInt(isProduct);
    }

    /** A missing or non-numeric value counts as 0, as the parser does for fid. */
    private static int toInt(String value) {
        // Integer.parseInt also throws NumberFormatException for null, so a missing attribute
        // yields 0. "12" gives 12; "" and "x" give 0.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
