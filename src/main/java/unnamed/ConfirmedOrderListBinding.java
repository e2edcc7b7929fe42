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

public final class ConfirmedOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView emptyView;

    public final GroupFilterBinding groupFilter;

    public final RecyclerView recyclerViewOrders;

    public final SwipeRefreshLayout swipeLayout;

    public final TextView tvAutoConfirmWarning;

    public ConfirmedOrderListBinding(LinearLayout rootView, TextView emptyView, GroupFilterBinding groupFilter, RecyclerView recyclerViewOrders, SwipeRefreshLayout swipeLayout, TextView tvAutoConfirmWarning) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.groupFilter = groupFilter;
        this.recyclerViewOrders = recyclerViewOrders;
        this.swipeLayout = swipeLayout;
        this.tvAutoConfirmWarning = tvAutoConfirmWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfirmedOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmedOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirmed_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmedOrderListBinding bind(View rootView) {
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
            GroupFilterBinding groupFilter = GroupFilterBinding.bind(groupFilterView);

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

            id = R.id.tv_auto_confirm_warning;
            TextView tvAutoConfirmWarning = rootView.findViewById(id);
            if (tvAutoConfirmWarning == null) {
                break missingId;
            }

            return new ConfirmedOrderListBinding((LinearLayout) rootView, emptyView, groupFilter, recyclerViewOrders, swipeLayout, tvAutoConfirmWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
