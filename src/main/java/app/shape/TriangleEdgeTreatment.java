/*
 * Draws a triangular bump as three points centred on y. Each base point is size·√2/2 to the side,
 * and the tip is raised by size·(√2−1). Since bottomEdgeLength works out equal to midLength, the
 * base points sit that far below the tip. For a size of about 10, that gives half-width about
 * 7.07, the tip near -4.14 and the base points near 2.93.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public final class TriangleEdgeTreatment extends LineEdgeTreatment {
    public final float size;

    public TriangleEdgeTreatment(float size){
        // Stored just under the requested size, and addEdge uses only this reduced value.
        this.size=size-0.001f;
    }

    @Override
    public void addEdge(float x,float y,float e,ShapePath shapePath){
        float midLength = (float) (size*Math.sqrt(2.0f)/2.0f);
        float bottomEdgeLength = (float) Math.sqrt(Math.pow(size, 2.0d)-Math.pow(midLength, 2.0d));
        shapePath.lineTo(y-midLength,((float)(-(size*Math.sqrt(2.0f)-size)))+bottomEdgeLength);
        shapePath.lineTo(y,(float)(-(size*Math.sqrt(2.0f)-size)));
        shapePath.lineTo(y+midLength,((float)(-(size*Math.sqrt(2.0f)-size)))+bottomEdgeLength);
    }

    @Override
    public boolean isTriangle(){
        return true;
    }

}
