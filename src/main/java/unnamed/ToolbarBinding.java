/*
 * View binding for a screen whose root is a LinearLayout, keeping the root, an action bar and a
 * paging recycler view; getRoot returns that LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;

public final class ToolbarBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final FdActionBar titleBar;

  public final PagingRecyclerView recyclerView;

  public ToolbarBinding(
      LinearLayout rootView,
      FdActionBar titleBar,
      PagingRecyclerView recyclerView,
      TextView tvBtnCancelInvoice,
      TextView tvBtnReCreateInvoice,
      TextView tvTitleModifierType,
      TextView tvTitleProductName) {
    this.rootLayout = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the LinearLayout passed as the first constructor argument.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
