/*
 * One form item: label, value, optional choices, maximum length, type, read-only flag, name, a
 * value label and an id. Sorting a list of them puts items in ascending id order.
 */
package com.raltarex.commonsdk.entity.wallet;

import java.util.List;

public class ThreeOpenPageBean implements Comparable<ThreeOpenPageBean> {

    private String label;
    private String value;
    /**
     * Label and value choices; null when never filled.
     */
    private List<ThreeOpenPageOptional> optional;
    private int maxLength;
    private String type;
    private boolean readonly;
    private String name;
    private String valueLabel;
    private int id;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<ThreeOpenPageOptional> getOptional() {
        return optional;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getType() {
        return type;
    }

    public boolean getReadonly() {
        return readonly;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * valueLabel has a setter but no getter in this class.
     */
    public void setValueLabel(String valueLabel) {
        this.valueLabel = valueLabel;
    }

    /**
     * Ordered by id, the order of the form items.
     */
    @Override
    public int compareTo(ThreeOpenPageBean o) {
        // Integer.compare avoids the overflow that id - o.id would hit with ids near
        // Integer.MIN_VALUE; equal ids give 0 even for different items, since equals is not
        // overridden.
        return Integer.compare(id, o.id);
    }
}
