/*
 * A straight edge: addEdge draws only to (x, 0) and ignores y and e, and isTriangle reports false
 * for subclasses to override.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public class LineEdgeTreatment {

    public void addEdge(float x, float y, float e, ShapePath shapePath) {
        shapePath.lineTo(x, 0.0f);
    }

    public boolean isTriangle() {
        return false;
    }

}
