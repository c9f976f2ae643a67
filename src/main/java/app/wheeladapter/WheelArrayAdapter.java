package app.wheeladapter;

import android.content.Context;

/**
 * Wheel adapter over an array: one row per element, shown with toString().
 */
public class WheelArrayAdapter<T> {
    public final Context context;
    public final T[] items;

    public WheelArrayAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }
}
