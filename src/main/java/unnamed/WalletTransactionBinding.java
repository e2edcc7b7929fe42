package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dornelia.foody.nowmerchant.core.view.paging.PagingRecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletTransactionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnWithdraw;
    public final TextView emptyView;
    public final WalletTransactionFilterBinding filter;
    public final PagingRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView tvAvailableBalance;
    public final TextView tvBalance;
    public final TextView tvBalanceLabel;
    public final TextView tvHoldBalance;
    public final TextView tvHoldBalanceLabel;
    public final ImageView tvHoldBalanceLabelImage;
    public final TextView tvLogOut;

    public WalletTransactionBinding(LinearLayout rootView, Button btnWithdraw, TextView emptyView, WalletTransactionFilterBinding filter, PagingRecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView tvAvailableBalance, TextView tvBalance, TextView tvBalanceLabel, TextView tvHoldBalance, TextView tvHoldBalanceLabel, ImageView tvHoldBalanceLabelImage, TextView tvLogOut) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.emptyView = emptyView;
        this.filter = filter;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvAvailableBalance = tvAvailableBalance;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvHoldBalance = tvHoldBalance;
        this.tvHoldBalanceLabel = tvHoldBalanceLabel;
        this.tvHoldBalanceLabelImage = tvHoldBalanceLabelImage;
        this.tvLogOut = tvLogOut;
    }

    public static WalletTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_transaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletTransactionBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_withdraw;
        Button btnWithdraw = view.findViewById(missingId);
        if (btnWithdraw == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.empty_view;
        TextView emptyView = view.findViewById(missingId);
        if (emptyView == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.filter;
        View filter = view.findViewById(missingId);
        if (filter == null) {
            throw missing(view, missingId);
        }
        WalletTransactionFilterBinding filterBinding = WalletTransactionFilterBinding.bind(filter);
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
        missingId = R.id.tv_available_balance;
        TextView tvAvailableBalance = view.findViewById(missingId);
        if (tvAvailableBalance == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_balance;
        TextView tvBalance = view.findViewById(missingId);
        if (tvBalance == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_balance_label;
        TextView tvBalanceLabel = view.findViewById(missingId);
        if (tvBalanceLabel == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_hold_balance;
        TextView tvHoldBalance = view.findViewById(missingId);
        if (tvHoldBalance == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_hold_balance_label;
        TextView tvHoldBalanceLabel = view.findViewById(missingId);
        if (tvHoldBalanceLabel == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_hold_balance_label_image;
        ImageView tvHoldBalanceLabelImage = view.findViewById(missingId);
        if (tvHoldBalanceLabelImage == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_log_out;
        TextView tvLogOut = view.findViewById(missingId);
        if (tvLogOut == null) {
            throw missing(view, missingId);
        }
        return new WalletTransactionBinding((LinearLayout) view, btnWithdraw, emptyView, filterBinding, recyclerView, swipeLayout, tvAvailableBalance, tvBalance, tvBalanceLabel, tvHoldBalance, tvHoldBalanceLabel, tvHoldBalanceLabelImage, tvLogOut);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
