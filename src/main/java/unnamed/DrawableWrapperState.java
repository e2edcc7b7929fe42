/*
 * Shared constant state for a tinting drawable wrapper. It copies the tint, tint mode,
 * configuration mask and wrapped drawable state from an earlier state, so each TintDrawableWrapper
 * created from it starts with the same settings.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableWrapperState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState wrappedState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = DrawableConstants.DEFAULT_TINT_MODE;

    public DrawableWrapperState(DrawableWrapperState orig) {
        // A null original leaves the defaults: no tint, the default tint mode, a zero mask and no
        // wrapped state.
        if (orig != null) {
            this.changingConfigurations = orig.changingConfigurations;
            this.wrappedState = orig.wrappedState;
            this.tint = orig.tint;
            this.tintMode = orig.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        int i = this.changingConfigurations;
        Drawable.ConstantState constantState = this.wrappedState;
        // ORs this wrapper's own mask with the wrapped state's mask, so the configuration changes
        // that matter to either one are reported.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        return new TintDrawableWrapper(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources res) {
        return new TintDrawableWrapper(this, res);
    }
}
