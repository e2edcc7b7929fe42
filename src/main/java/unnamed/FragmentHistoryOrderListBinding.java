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

public final class FragmentHistoryOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewHistoryOrderFilterBinding containerFilter;

    public final TextView emptyView;

    public final RecyclerView recyclerViewOrders;

    public final SwipeRefreshLayout swipeLayout;

    public FragmentHistoryOrderListBinding(LinearLayout rootView, ViewHistoryOrderFilterBinding containerFilter, TextView emptyView, RecyclerView recyclerViewOrders, SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.containerFilter = containerFilter;
        this.emptyView = emptyView;
        this.recyclerViewOrders = recyclerViewOrders;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHistoryOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHistoryOrderListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container_filter;
            View containerFilterView = rootView.findViewById(id);
            if (containerFilterView == null) {
                break missingId;
            }
            ViewHistoryOrderFilterBinding containerFilter = ViewHistoryOrderFilterBinding.bind(containerFilterView);

            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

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

            return new FragmentHistoryOrderListBinding((LinearLayout) rootView, containerFilter, emptyView, recyclerViewOrders, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
