/*
 * Base class for wheel adapters. Subclasses supply bindView, and getItemView takes the element at
 * a position from whichever container holds the wheel's data before calling it. Arrays, ArrayList,
 * Vector, LinkedList, SparseArray and SparseIntArray are read by index. SparseBooleanArray is read
 * through the key at that index. A Cursor is moved to the row and passed itself, and a
 * LinkedHashMap is flattened into each key followed by its list's elements.
 */
package wheel;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 滚轮适配器
 *
 */

public abstract class WheelAdapter {

    /**
     * The view may be null when there is nothing to reuse. The returned view becomes the item's
     * view.
     */
    public abstract View bindView(Context ctx, View view, Object data, int position);


    public View getItemView(Context ctx, int position, View view, ViewGroup parent, Object data) {

        View itemView = view;
        if (data instanceof Object[]) {
            Object[] objectData = (Object[]) data;
            itemView = bindView(ctx, itemView, objectData[position], position);

        } else if (data instanceof ArrayList) {
            ArrayList<?> arrayData = (ArrayList<?>) data;
            itemView = bindView(ctx, itemView, arrayData.get(position), position);

        } else if (data instanceof LinkedHashMap) {
            // Each List value in the map takes size + 1 positions: the first binds the entry's key,
            // the rest bind element pos - 1. With lists of sizes 3 and 2, position 0 gives the first
            // key and positions 1 to 3 give elements 0 to 2; position 4 gives the second key and
            // position 5 (5 - 3 - 1 = 1) gives element 0 of the second list.
            LinkedHashMap<?, ?> linkedMap = (LinkedHashMap<?, ?>) data;
            int pos = position;

            for (Map.Entry<?, ?> entry : linkedMap.entrySet()) {

                // Entries whose value is not a List are skipped and use up no positions.
                if (!(entry.getValue() instanceof List)) {
                    continue;
                }

                // A pos of 0 means the entry's key, and 1 up to size mean its elements. A larger
                // pos moves on to the next entry.
                if (pos <= ((List) entry.getValue()).size()) {
                    itemView = bindView(ctx, itemView, pos == 0 ? entry.getKey() : ((List) entry.getValue()).get(--pos), position);
                    return itemView;

                } else {
                    pos = pos - ((List) entry.getValue()).size() - 1;
                }
            }

            // A position past the last entry binds nothing and returns null.
            return null;


        } else if (data instanceof Cursor) {
            Cursor cursor = (Cursor) data;
            // The cursor itself is passed to bindView, which reads whatever row it now points at.
            cursor.moveToPosition(position);
            itemView = bindView(ctx, itemView, data, position);

        } else if (data instanceof SparseArray) {
            SparseArray<?> mapData = (SparseArray<?>) data;
            // valueAt reads by index in key order, not by key.
            itemView = bindView(ctx, itemView, mapData.valueAt(position), position);

        } else if (data instanceof SparseBooleanArray) {
            SparseBooleanArray boolData = (SparseBooleanArray) data;
            // Looking up the key at the index and then getting it gives the value at that index.
            itemView = bindView(ctx, itemView, boolData.get(boolData.keyAt(position)), position);

        } else if (data instanceof SparseIntArray) {
            SparseIntArray intData = (SparseIntArray) data;
            itemView = bindView(ctx, itemView, intData.valueAt(position), position);

        } else if (data instanceof Vector) {
            Vector<?> vectData = (Vector<?>) data;
            itemView = bindView(ctx, itemView, vectData.get(position), position);

        } else if (data instanceof LinkedList) {
            LinkedList<?> listData = (LinkedList<?>) data;
            itemView = bindView(ctx, itemView, listData.get(position), position);
        }


        // Other data types, including List types other than ArrayList, Vector or LinkedList, bind
        // nothing and return the passed-in view unchanged.
        return itemView;
    }


}
