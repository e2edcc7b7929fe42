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

public final class FragmentTabReportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ReportFilterView containerFiler;
    public final FdSimpleActionBar fdActionBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView tvPrint;

    public FragmentTabReportBinding(LinearLayout rootView, ReportFilterView containerFiler, FdSimpleActionBar fdActionBar, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView tvPrint) {
        this.rootView = rootView;
        this.containerFiler = containerFiler;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvPrint = tvPrint;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTabReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tab_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTabReportBinding bind(View view) {
        int id = R.id.container_filer;
        ReportFilterView containerFiler = view.findViewById(id);
        if (containerFiler == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.fd_action_bar;
        FdSimpleActionBar fdActionBar = view.findViewById(id);
        if (fdActionBar == null) {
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
        id = R.id.tv_print;
        TextView tvPrint = view.findViewById(id);
        if (tvPrint == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new FragmentTabReportBinding((LinearLayout) view, containerFiler, fdActionBar, recyclerView, swipeLayout, tvPrint);
    }
}
