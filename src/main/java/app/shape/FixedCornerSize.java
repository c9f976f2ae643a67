/*
 * A corner size that ignores the bounds and always returns the value given at construction, with
 * equality and hashing based on that value alone.
 */
package app.shape;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize that = (FixedCornerSize) o;
        // This is a plain float comparison, so an instance holding NaN equals only itself, through
        // the identity check above.
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{size});
    }

    @Override
    public float getCornerSize(RectF rect) {
        return size;
    }
}
