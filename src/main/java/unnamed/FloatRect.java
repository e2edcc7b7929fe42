package unnamed;

/**
 * Represents a rectangle with float coordinates
 */
public class FloatRect extends ArcOffsetHelper implements Cloneable {
    /**
     * These are plain public fields. Nothing enforces left <= right or top <= bottom.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

}
