/*
 * Maps animation progress onto a table of values, clamping input to 0..1 and blending the two
 * table entries on either side of it.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Abstract class for interpolators which interpolate from an array of float values.
 */
public abstract class ValueTableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public ValueTableInterpolator(float[] values) {
        this.values = values;
        // Spacing between entries across 0..1, so the table needs at least two values; for
        // example, five values give 0.25.
        this.step = 1.f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.f) {
            return 1.f;
        }

        if (input <= 0.f) {
            return 0.f;
        }

        // With five values and input 0.6: position is 2, quantized is 0.5, difference is 0.1 and
        // weight is 0.4, so entries 2 and 3 go to scaleOffset; the min keeps position + 1 inside
        // the array.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / step;

        return CommonUtils2.scaleOffset(values[position + 1], values[position], weight, values[position]);
    }
}
