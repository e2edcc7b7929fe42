package unnamed;

/**
 * Mutable float with an untyped tag; value starts at 0 and tag at null.
 */
public abstract class FloatValueHolder {
    public float value = 0;
    public Object tag = null;

    /**
     * Gets the value associated with this holder.
     *
     * @return float value associated with this holder
     */
    public float getValue() {
        return value;
    }

    public FloatValueHolder() {

    }

    public FloatValueHolder(float value) {
        this.value = value;
    }
}
