/*
 * A corner size that adds a fixed offset to another corner size and clamps the result at zero.
 * Nested offsets are collapsed at construction, so wrapped is never itself an OffsetCornerSize.
 */
package app.shape;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

    public final CornerSize wrapped;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize other) {
        // flatten nested offsets into a single one
        while (other instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) other).offset;
            other = ((OffsetCornerSize) other).wrapped;
        }
        this.wrapped = other;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize that = (OffsetCornerSize) o;
        return wrapped.equals(that.wrapped) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{wrapped, offset});
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // If wrapped gives 4 and offset is -6, the sum -2 is clamped to 0.
        return Math.max(0.0f, wrapped.getCornerSize(bounds) + offset);
    }
}
