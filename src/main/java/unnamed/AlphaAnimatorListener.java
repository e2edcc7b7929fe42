package unnamed;

import android.animation.ValueAnimator;

public class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final ClearTextEndIconDelegate host;

  public AlphaAnimatorListener(ClearTextEndIconDelegate host) {
    this.host = host;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    host.endIconView.setAlpha((float) animation.getAnimatedValue());
  }
}
