/*
 * A view binding for a layout whose root is a ConstraintLayout holding one RobotoTextView title.
 * inflate creates the layout, optionally attaches it to the parent, finds the title and builds the
 * binding, and getRoot returns the root layout.
 */
package unnamed;


import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class VoucherTemplateTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RobotoTextView titleView;

  public VoucherTemplateTitleBinding(ConstraintLayout rootView, RobotoTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VoucherTemplateTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // the root is then added separately.
    View root = inflater.inflate(R.layout.item_voucher_template_edit_detail_title_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // The title id comes from another package's R class, so the layout must use that same id.
    RobotoTextView titleView = root.findViewById(com.dalveren.shpssdk.R.id.title);

    // A missing title fails at once with a NullPointerException that names the resource id.
    if (titleView == null) {
      String missingId = root.getResources().getResourceName(com.dalveren.shpssdk.R.id.title);
      throw new NullPointerException("Missing required view with ID: "
          .concat(missingId));
    }

    return new VoucherTemplateTitleBinding((ConstraintLayout) root, titleView);
  }

}
