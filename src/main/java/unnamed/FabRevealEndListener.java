/*
 * Animator listener that, when the animation ends, reads the reveal view's reveal info, sets its
 * radius to the largest float value and writes it back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabRevealEndListener extends AnimatorListenerAdapter {
    public final RevealView revealView;

    public FabRevealEndListener(FabTransformationBehavior fabTransformationBehavior, RevealView revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        RevealView.RevealInfo revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
