/*
 * On each animation frame, it reads the float radius and the integer alpha under the property
 * names the ripple holds. It stores both on the ripple and invalidates it so it redraws. The casts
 * throw if those properties animate other types.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.dornelia.foody.express.ui.view.ExMerchantRipple;

public final class RippleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExMerchantRipple ripple;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.ripple.rippleRadius = (Float)it.getAnimatedValue(this.ripple.radiusPropertyName);
        this.ripple.rippleAlpha = (Integer)it.getAnimatedValue(this.ripple.alphaPropertyName);
        this.ripple.invalidate();
    }

    public RippleAnimatorListener(ExMerchantRipple ripple) {
        this.ripple = ripple;
    }
}
