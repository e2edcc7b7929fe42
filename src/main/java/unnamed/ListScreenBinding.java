/*
 * View binding that keeps a screen's FrameLayout root, its FdActionBar and its RecyclerView, all
 * set once in the constructor; getRoot returns the FrameLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class ListScreenBinding implements ViewBinding {
  /**
   * The root view of a screen
   */
  public final FrameLayout rootView;

  public final FdActionBar actionBar;

  public final RecyclerView recyclerView;

  /**
   * Arguments are stored as given, without null checks.
   */
  public ListScreenBinding(FrameLayout rootView,
      FdActionBar actionBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
