/*
 * Animation listener bound to one BottomAppBar; when an animation starts it checks that the bar
 * reference is present, then hands the event to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        super();
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Throws NullPointerException on the first animation start if the listener was built with
        // a null bar.
        Objects.requireNonNull(this.bottomAppBar);
        super.onAnimationStart(animator);
    }
}
