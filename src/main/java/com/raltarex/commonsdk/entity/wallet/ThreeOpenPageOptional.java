/*
 * Read-only label and value pair for one choice of a form item.
 */
package com.raltarex.commonsdk.entity.wallet;

public class ThreeOpenPageOptional {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
