package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final FrameLayout fragmentContainer;
    public final TabLayout tabLayout;

    public TabLayoutBinding(LinearLayout rootView, FdActionBar actionBar, FrameLayout fragmentContainer, TabLayout tabLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabLayoutBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.action_bar;
            FdActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            return new TabLayoutBinding((LinearLayout) rootView, actionBar, fragmentContainer, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
