/*
 * Binds a filter row layout whose root FrameLayout holds a tick image and a text label, and
 * exposes them as public fields. The static bind looks up each required child by id and throws
 * with the missing id's resource name if one is absent.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

public final class FilterItemBinding implements ViewBinding {
  public final ImageView ivTick;

  public final TextView tvFilterText;

  public final FrameLayout rootView;

  public final FrameLayout flFilterRoot;

  public FilterItemBinding(FrameLayout rootView, FrameLayout flFilterRoot,
      ImageView ivTick, TextView tvFilterText) {
    this.rootView = rootView;
    this.flFilterRoot = flFilterRoot;
    this.ivTick = ivTick;
    this.tvFilterText = tvFilterText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FilterItemBinding bind(View rootView) {
    // The root view doubles as flFilterRoot, so it must be a FrameLayout or this cast throws.
    FrameLayout flFilterRoot = (FrameLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found; the code after the block runs only on that path.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = rootView.findViewById(id);
      if (tvFilterText == null) {
        break missingId;
      }

      return new FilterItemBinding((FrameLayout) rootView, flFilterRoot, ivTick, tvFilterText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
