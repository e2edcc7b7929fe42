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
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.ui.report.ReportFilterView;

public final class ReportMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ReportFilterView filterView;
    public final TextView emptyView;
    public final FdSimpleActionBar actionBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;

    public ReportMenuBinding(LinearLayout rootView, ReportFilterView filterView, TextView emptyView, FdSimpleActionBar actionBar, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.emptyView = emptyView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ReportMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_menu_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ReportMenuBinding bind(View view) {
        int id = R.id.container_filer;
        ReportFilterView filterView = view.findViewById(id);
        if (filterView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.empty_view;
        TextView emptyView = view.findViewById(id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.fd_action_bar;
        FdSimpleActionBar actionBar = view.findViewById(id);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.swipe_layout;
        SwipeRefreshLayout swipeLayout = view.findViewById(id);
        if (swipeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ReportMenuBinding((LinearLayout) view, filterView, emptyView, actionBar, recyclerView, swipeLayout);
    }
}
