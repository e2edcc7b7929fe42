package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class HideAnimatorListener extends AnimatorListenerAdapter {

  public final ClearTextEndIconDelegate host;

  public HideAnimatorListener(ClearTextEndIconDelegate host) {
    this.host = host;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    host.textInputLayout.setEndIconVisible(false);
  }
}
