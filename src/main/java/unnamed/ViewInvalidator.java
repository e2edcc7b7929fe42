/*
 * On each animation frame, invalidates the parent of the outer view reached through the host, so
 * that parent redraws while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewHost host;
    public final View target;

    /**
     * The host must be a HostOwner and the view's parent a View; the target field is not read
     * here.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((HostOwner) this.host).outer.view.getParent()).invalidate();
    }

    public ViewInvalidator(ViewHost host, View target) {
        this.host = host;
        this.target = target;
    }
}
