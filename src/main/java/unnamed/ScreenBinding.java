/*
 * View binding for a screen whose root is a ConstraintLayout. It keeps the root, a subtitle, an
 * action bar and four labels as final fields, and getRoot hands back the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class ScreenBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final TextView subtitle;

  public final FdActionBar actionBar;

  /**
   * The four label fields come from constructor positions 4, 6, 10 and 12, which are firstLabel,
   * secondLabel, thirdLabel and fourthLabel.
   */
  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  public ScreenBinding(
      ConstraintLayout rootView,
      TextView subtitle,
      FdActionBar actionBar,
      AppCompatTextView firstLabel,
      AppCompatTextView orderId,
      AppCompatTextView secondLabel,
      AppCompatTextView time,
      AppCompatTextView orders,
      AppCompatTextView distance,
      AppCompatTextView thirdLabel,
      AppCompatTextView passenger,
      AppCompatTextView fourthLabel,
      AppCompatTextView destination) {
    this.rootLayout = rootView;
    this.subtitle = subtitle;
    this.actionBar = actionBar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Returns the ConstraintLayout passed as the first constructor argument, as the ViewBinding
   * interface requires.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
