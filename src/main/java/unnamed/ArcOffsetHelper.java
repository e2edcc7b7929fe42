/*
 * Extends a material ShapePath with a straight line to the point (angle, 0); the radius and
 * halfWidth arguments are not used.
 */
package unnamed;

public class ArcOffsetHelper {
    public ArcOffsetHelper() {
    }

    public void updateCursor(float angle, float radius, float halfWidth, com.google.android.material.shape.ShapePath cursor) {
        cursor.lineTo(angle, 0.0F);
    }
}
