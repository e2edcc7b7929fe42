/*
 * Holds the views of an inflated layout with a FrameLayout root: an action bar and a RecyclerView,
 * with getRoot returning the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class MerchantOrderComingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FdActionBar actionBar;

    public final RecyclerView recyclerView;

    public MerchantOrderComingBinding(FrameLayout rootView, FdActionBar actionBar,
                                      TextView tvLink, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    public static MerchantOrderComingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is set, the view is added to viewGroup
        // by hand, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_preparation_time_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The root must be a FrameLayout or the cast throws. The tv_link view is looked up and
        // passed, but the constructor keeps no field for it.
        return new MerchantOrderComingBinding((FrameLayout) view, view.findViewById(R.id.fd_action_bar),
                view.findViewById(R.id.tv_link), view.findViewById(R.id.recycler_view));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
