/*
 * Selectable error type: an error-type string and a selected flag, both readable and writable,
 * with selected starting false.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class LineInfoErrorType {

    private boolean selected;
    private String errorType;

    public boolean isSelected() {
        return selected;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
