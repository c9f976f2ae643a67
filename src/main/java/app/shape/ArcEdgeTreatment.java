/*
 * Draws one edge from the path start (0, radius·interpolation) to the point at the same distance
 * from the origin rotated by angle degrees, since sin(90−angle) equals cos(angle). For example,
 * angle 90 with radius·interpolation 10 goes from (0, 10) to (10, 0).
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public class ArcEdgeTreatment extends EdgeTreatment {
    public float size = -1.0f;

    @Override
    public void addEdge(ShapePath shapePath, float angle, float interpolation, float radius){
        shapePath.reset(0.0f, radius* interpolation, 180.0f, 180.0f-angle);
        shapePath.lineTo((float) (Math.sin(Math.toRadians(angle)) * radius * interpolation),
                (float) (Math.sin(Math.toRadians(90.0f - angle)) * radius * interpolation));
    }

}
