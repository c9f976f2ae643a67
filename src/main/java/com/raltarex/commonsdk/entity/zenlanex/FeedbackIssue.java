/*
 * One selectable option: a read-only name and a selected flag that starts false and can be
 * changed.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class FeedbackIssue {

    private boolean selected;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
