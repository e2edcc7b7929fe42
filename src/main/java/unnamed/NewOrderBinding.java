package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class NewOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final RecyclerView recyclerOrdersDetails;

    @NonNull
    public final RecyclerView recyclerOrdersHorizontal;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    public NewOrderBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerOrdersDetails, @NonNull RecyclerView recyclerOrdersHorizontal, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerOrdersDetails = recyclerOrdersDetails;
        this.recyclerOrdersHorizontal = recyclerOrdersHorizontal;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_processing_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewOrderBinding bind(@NonNull View rootView) {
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
