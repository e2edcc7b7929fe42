/*
 * Mutable pair of floats, horizontal taken from x and vertical from y.
 */
package unnamed;

public final class FloatPoint {
    public float horizontal;
    public float vertical;

    public FloatPoint(float x, float y) {
        this.horizontal = x;
        this.vertical = y;
    }
}
