package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;
import unnamed.VerticalSwipeToRefresh;

public final class FragmentNotificationListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FdActionBar actionBar;
    public final TextView emptyView;
    public final NotificationFooterBinding editBar;
    public final PagingRecyclerView recyclerView;
    public final VerticalSwipeToRefresh swipeRefresh;
    public final TextView rightActionTitle;

    public FragmentNotificationListBinding(ConstraintLayout rootView, FdActionBar actionBar, TextView emptyView, NotificationFooterBinding editBar, PagingRecyclerView recyclerView, VerticalSwipeToRefresh swipeRefresh, TextView rightActionTitle) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.emptyView = emptyView;
        this.editBar = editBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.rightActionTitle = rightActionTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationListBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.action_bar;
            FdActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.group_footer;
            View editBarView = rootView.findViewById(id);
            if (editBarView == null) {
                break missingId;
            }
            NotificationFooterBinding editBar = NotificationFooterBinding.bind(editBarView);

            id = R.id.recycler_view;
            PagingRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            VerticalSwipeToRefresh swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_right_action_title;
            TextView rightActionTitle = rootView.findViewById(id);
            if (rightActionTitle == null) {
                break missingId;
            }

            return new FragmentNotificationListBinding((ConstraintLayout) rootView, actionBar, emptyView, editBar, recyclerView, swipeRefresh, rightActionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
