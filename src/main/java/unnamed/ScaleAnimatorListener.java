package unnamed;

import android.animation.ValueAnimator;

/**
 * Mirrors the animator's current value onto the host's end icon as an equal X and Y scale.
 */
public class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final ClearTextEndIconDelegate host;

  public ScaleAnimatorListener(ClearTextEndIconDelegate host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Cast assumes the animator produces Float values, as ofFloat does; other types throw
    // ClassCastException.
    float scaleFactor = (float) animation.getAnimatedValue();
    host.endIconView.setScaleX(scaleFactor);
    host.endIconView.setScaleY(scaleFactor);
  }
}
