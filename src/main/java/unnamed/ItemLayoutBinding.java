package unnamed;


import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding for a frame holding title and subtitle text; getRoot returns the root frame.
 */
public final class ItemLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView subtitleView;

  public final TextView titleView;

  public ItemLayoutBinding(
      FrameLayout rootView,

      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;

    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
