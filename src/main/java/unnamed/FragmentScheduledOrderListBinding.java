package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FragmentScheduledOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView emptyView;

    public final ViewScheduledOrderFilterBinding groupFilter;

    public final RecyclerView recyclerViewOrders;

    public final SwipeRefreshLayout swipeLayout;

    public FragmentScheduledOrderListBinding(LinearLayout rootView, TextView emptyView, ViewScheduledOrderFilterBinding groupFilter, RecyclerView recyclerViewOrders, SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.groupFilter = groupFilter;
        this.recyclerViewOrders = recyclerViewOrders;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentScheduledOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScheduledOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scheduled_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScheduledOrderListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.group_filter;
            View groupFilterView = rootView.findViewById(id);
            if (groupFilterView == null) {
                break missingId;
            }
            ViewScheduledOrderFilterBinding groupFilter = ViewScheduledOrderFilterBinding.bind(groupFilterView);

            id = R.id.recycler_view_orders;
            RecyclerView recyclerViewOrders = rootView.findViewById(id);
            if (recyclerViewOrders == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new FragmentScheduledOrderListBinding((LinearLayout) rootView, emptyView, groupFilter, recyclerViewOrders, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
