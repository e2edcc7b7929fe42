package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStaffManagementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerPendingStaff;
    public final TextView emptyView;
    public final AppCompatImageView ivAddStaff;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvPendingCount;
    public final TextView tvRestaurantName;
    public final TextView tvUsePartnerWarning;

    public FragmentStaffManagementBinding(LinearLayout rootView, FrameLayout containerPendingStaff, TextView emptyView, AppCompatImageView ivAddStaff, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvPendingCount, TextView tvRestaurantName, TextView tvUsePartnerWarning) {
        this.rootView = rootView;
        this.containerPendingStaff = containerPendingStaff;
        this.emptyView = emptyView;
        this.ivAddStaff = ivAddStaff;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvPendingCount = tvPendingCount;
        this.tvRestaurantName = tvRestaurantName;
        this.tvUsePartnerWarning = tvUsePartnerWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
