package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRatingMenuBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final FilterContainerBinding containerFilter;
    public final ConstraintLayout containerRatingSummary;
    public final View dividerCenter;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView tvTotalDislike;
    public final TextView tvTotalLive;

    public FragmentRatingMenuBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, FilterContainerBinding containerFilter, ConstraintLayout containerRatingSummary, View dividerCenter, TextView emptyView, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView tvTotalDislike, TextView tvTotalLive) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.containerFilter = containerFilter;
        this.containerRatingSummary = containerRatingSummary;
        this.dividerCenter = dividerCenter;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvTotalDislike = tvTotalDislike;
        this.tvTotalLive = tvTotalLive;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentRatingMenuBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.container_filter;
            View containerFilterView = rootView.findViewById(id);
            if (containerFilterView == null) {
                break missingId;
            }
            FilterContainerBinding containerFilter = FilterContainerBinding.bind(containerFilterView);

            id = R.id.container_rating_summary;
            ConstraintLayout containerRatingSummary = rootView.findViewById(id);
            if (containerRatingSummary == null) {
                break missingId;
            }

            id = R.id.divider_center;
            View dividerCenter = rootView.findViewById(id);
            if (dividerCenter == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_total_dislike;
            TextView tvTotalDislike = rootView.findViewById(id);
            if (tvTotalDislike == null) {
                break missingId;
            }

            id = R.id.tv_total_live;
            TextView tvTotalLive = rootView.findViewById(id);
            if (tvTotalLive == null) {
                break missingId;
            }

            return new FragmentRatingMenuBinding((CoordinatorLayout) rootView, appBarLayout, containerFilter, containerRatingSummary, dividerCenter, emptyView, recyclerView, swipeLayout, tvTotalDislike, tvTotalLive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
