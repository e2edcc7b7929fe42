package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class NewOrderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EmptyLayoutBinding emptyLayout;

    public final RecyclerView recyclerOrdersDetails;

    public final RecyclerView recyclerOrdersHorizontal;

    public final SwipeRefreshLayout swipeLayout;

    public NewOrderBinding(LinearLayout rootView, EmptyLayoutBinding emptyLayout, RecyclerView recyclerOrdersDetails, RecyclerView recyclerOrdersHorizontal, SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerOrdersDetails = recyclerOrdersDetails;
        this.recyclerOrdersHorizontal = recyclerOrdersHorizontal;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_processing_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.empty_layout;
            View emptyLayoutView = rootView.findViewById(id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            EmptyLayoutBinding emptyLayout = EmptyLayoutBinding.bind(emptyLayoutView);

            id = R.id.recycler_orders_details;
            RecyclerView recyclerOrdersDetails = rootView.findViewById(id);
            if (recyclerOrdersDetails == null) {
                break missingId;
            }

            id = R.id.recycler_orders_horizontal;
            RecyclerView recyclerOrdersHorizontal = rootView.findViewById(id);
            if (recyclerOrdersHorizontal == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            return new NewOrderBinding((LinearLayout) rootView, emptyLayout, recyclerOrdersDetails, recyclerOrdersHorizontal, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
