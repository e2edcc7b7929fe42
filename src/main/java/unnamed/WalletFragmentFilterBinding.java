package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletFragmentFilterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnApply;
    public final FdActionBar fdActionBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout topBarView;
    public final TextView tvClearAll;

    public WalletFragmentFilterBinding(ConstraintLayout rootView, Button btnApply, FdActionBar fdActionBar, RecyclerView recyclerView, ConstraintLayout topBarView, TextView tvClearAll) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
        this.topBarView = topBarView;
        this.tvClearAll = tvClearAll;
    }

    public static WalletFragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentFilterBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_apply;
        Button btnApply = view.findViewById(missingId);
        if (btnApply == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        FdActionBar fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(missingId);
        if (recyclerView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.top_bar_view;
        ConstraintLayout topBarView = view.findViewById(missingId);
        if (topBarView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_clear_all;
        TextView tvClearAll = view.findViewById(missingId);
        if (tvClearAll == null) {
            throw missing(view, missingId);
        }
        return new WalletFragmentFilterBinding((ConstraintLayout) view, btnApply, fdActionBar, recyclerView, topBarView, tvClearAll);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
