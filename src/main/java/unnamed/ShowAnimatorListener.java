package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ShowAnimatorListener extends AnimatorListenerAdapter {

  public final ClearTextEndIconDelegate host;

  public ShowAnimatorListener(ClearTextEndIconDelegate host) {
    this.host = host;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    host.textInputLayout.setEndIconVisible(true);
  }
}
