package bean;

/**
 * One built-in head picture offered by AccountManageHeadsActivity: its resource id and whether it
 * is the currently selected one.
 */
public class HeadItem {

    public int resId;
    public boolean selected;

    public HeadItem(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
