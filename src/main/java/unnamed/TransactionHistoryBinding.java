package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;
import com.dornelia.foody.nowmerchant.ui.report.ReportFilterView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class TransactionHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ReportFilterView containerFilter;
    public final TextView emptyView;
    public final FdSimpleActionBar actionBar;
    public final PagingRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final RobotoTextView tvTotalAmount;

    public TransactionHistoryBinding(LinearLayout rootView, ReportFilterView containerFilter, TextView emptyView, FdSimpleActionBar actionBar, PagingRecyclerView recyclerView, SwipeRefreshLayout swipeLayout, RobotoTextView tvTotalAmount) {
        this.rootView = rootView;
        this.containerFilter = containerFilter;
        this.emptyView = emptyView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvTotalAmount = tvTotalAmount;
    }

    public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionHistoryBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.container_filer;
        ReportFilterView containerFilter = view.findViewById(missingId);
        if (containerFilter == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.empty_view;
        TextView emptyView = view.findViewById(missingId);
        if (emptyView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        FdSimpleActionBar actionBar = view.findViewById(missingId);
        if (actionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.recycler_view;
        PagingRecyclerView recyclerView = view.findViewById(missingId);
        if (recyclerView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.swipe_layout;
        SwipeRefreshLayout swipeLayout = view.findViewById(missingId);
        if (swipeLayout == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_total_amount;
        RobotoTextView tvTotalAmount = view.findViewById(missingId);
        if (tvTotalAmount == null) {
            throw missing(view, missingId);
        }
        return new TransactionHistoryBinding((LinearLayout) view, containerFilter, emptyView, actionBar, recyclerView, swipeLayout, tvTotalAmount);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
