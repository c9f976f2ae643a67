/*
 * getEdgePath resolves the corner size against the bounds and passes it to addEdge as the radius,
 * which subclasses such as ArcEdgeTreatment override to do the drawing.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

public class EdgeTreatment {
    public void getEdgePath(ShapePath shapePath, float angle, float interpolation, RectF bounds, CornerSize cornerSize) {
        addEdge(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
    }

    public void addEdge(ShapePath shapePath, float angle, float interpolation, float offset) {
        throw null;
    }
}
