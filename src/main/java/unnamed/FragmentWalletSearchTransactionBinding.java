package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class FragmentWalletSearchTransactionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnNav;
    public final TextView emptyView;
    public final EditText etSearch;
    public final LinearLayout fdActionBar;
    public final RecyclerView recyclerView;

    public FragmentWalletSearchTransactionBinding(ConstraintLayout rootView, ImageView btnNav, TextView emptyView, EditText etSearch, LinearLayout fdActionBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnNav = btnNav;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.fdActionBar = fdActionBar;
        this.recyclerView = recyclerView;
    }

    public static FragmentWalletSearchTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_wallet_search_transaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentWalletSearchTransactionBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_nav;
        ImageView btnNav = view.findViewById(missingId);
        if (btnNav == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.empty_view;
        TextView emptyView = view.findViewById(missingId);
        if (emptyView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.et_search;
        EditText etSearch = view.findViewById(missingId);
        if (etSearch == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        LinearLayout fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.recycler_view;
        RecyclerView recyclerView = view.findViewById(missingId);
        if (recyclerView == null) {
            throw missing(view, missingId);
        }
        return new FragmentWalletSearchTransactionBinding((ConstraintLayout) view, btnNav, emptyView, etSearch, fdActionBar, recyclerView);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
