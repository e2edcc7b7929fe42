package unnamed;

import android.animation.ValueAnimator;

/**
 * Mirrors the animator's current value onto host.c as an equal X and Y scale.
 */
public class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final gy1 host;

  public ScaleAnimatorListener(gy1 host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Cast assumes the animator produces Float values, as ofFloat does; other types throw
    // ClassCastException.
    float scaleFactor = (float) animation.getAnimatedValue();
    host.c.setScaleX(scaleFactor);
    host.c.setScaleY(scaleFactor);
  }
}
