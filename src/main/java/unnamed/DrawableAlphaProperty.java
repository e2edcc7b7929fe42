/*
 * Property adapter that lets animators read and write a Drawable's alpha as an Integer, with one
 * shared static instance to reuse.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA_COMPAT = new DrawableAlphaProperty();
    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable drawable) {
        // Reads the live alpha from the drawable on every call, so the value always matches the
        // drawable's current state.
        return drawable.getAlpha();
    }

    @Override
    public void set(Drawable drawable, Integer value) {
        // The Integer is unboxed here, so a null value throws NullPointerException.
        drawable.setAlpha(value);
    }
}
