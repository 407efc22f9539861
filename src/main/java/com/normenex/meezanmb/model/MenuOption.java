/*
 * Describes one product of a menu category: the constructor sets the id and flow id, and the
 * label, amount limits, type and flags are filled in afterwards through setters. Only the label
 * and the flow id can be read back, and getFlowId turns the text fid into the number that selects
 * a flow.
 */
package com.normenex.meezanmb.model;

import java.io.Serializable;

/** A product (prd element) of a menu category; its fid is the flow it starts. */
public class MenuOption implements Serializable {

    private String id;
    private String fid;
    private String label;
    /**
     * Amount limits are kept as text in raw and formatted forms; nothing here checks that the
     * minimum is below the maximum.
     */
    private String minAmount;
    private String minAmountFormatted;
    private String maxAmount;
    private String maxAmountFormatted;
    private String amountRequired;
    private String doValidate;
    private String type;
    private String multiple;
    private String name;

    public MenuOption(String id, String fid, String text) {
        this.id = id;
        this.fid = fid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The flow id (fid); a missing or non-numeric value counts as 0. */
    public int getFlowId() {
        // Example: fid "12" gives 12, while null or "abc" gives 0, because Integer.parseInt throws
        // NumberFormatException for both.
        try {
            return Integer.parseInt(fid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinAmountFormatted(String minAmountFormatted) {
        this.minAmountFormatted = minAmountFormatted;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxAmountFormatted(String maxAmountFormatted) {
        this.maxAmountFormatted = maxAmountFormatted;
    }

    public void setAmountRequired(String amountRequired) {
        this.amountRequired = amountRequired;
    }

    public void setDoValidate(String doValidate) {
        this.doValidate = doValidate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setName(String name) {
        this.name = name;
    }
}
