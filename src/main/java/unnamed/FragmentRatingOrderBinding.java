package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;
import com.dornelia.foody.nowmerchant.view.SummaryRatingView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRatingOrderBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RatingFilterBinding containerFilter;
    public final ConstraintLayout containerRatingSummary;
    public final SummaryRatingView summaryRatingAll;
    public final View dividerCenter;
    public final SummaryRatingView summaryRatingRange;
    public final TextView emptyView;
    public final SwipeRefreshLayout swipeLayout;
    public final PagingRecyclerView recyclerView;

    public FragmentRatingOrderBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RatingFilterBinding containerFilter, ConstraintLayout containerRatingSummary, SummaryRatingView summaryRatingAll, View dividerCenter, SummaryRatingView summaryRatingRange, TextView emptyView, SwipeRefreshLayout swipeLayout, PagingRecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.containerFilter = containerFilter;
        this.containerRatingSummary = containerRatingSummary;
        this.summaryRatingAll = summaryRatingAll;
        this.dividerCenter = dividerCenter;
        this.summaryRatingRange = summaryRatingRange;
        this.emptyView = emptyView;
        this.swipeLayout = swipeLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentRatingOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_rating_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRatingOrderBinding bind(View rootView) {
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
            RatingFilterBinding containerFilter = RatingFilterBinding.bind(containerFilterView);

            id = R.id.container_rating_summary;
            ConstraintLayout containerRatingSummary = rootView.findViewById(id);
            if (containerRatingSummary == null) {
                break missingId;
            }

            id = R.id.summary_rating_all;
            SummaryRatingView summaryRatingAll = rootView.findViewById(id);
            if (summaryRatingAll == null) {
                break missingId;
            }

            id = R.id.divider_center;
            View dividerCenter = rootView.findViewById(id);
            if (dividerCenter == null) {
                break missingId;
            }

            id = R.id.summary_rating_range;
            SummaryRatingView summaryRatingRange = rootView.findViewById(id);
            if (summaryRatingRange == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            PagingRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentRatingOrderBinding((CoordinatorLayout) rootView, appBarLayout, containerFilter, containerRatingSummary, summaryRatingAll, dividerCenter, summaryRatingRange, emptyView, swipeLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
