package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletFragmentWithdrawResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnLeft;
    public final Button btnRight;
    public final TextView fdActionBar;
    public final TextView tvAmount;
    public final TextView tvMessage;
    public final TextView tvStatus;

    public WalletFragmentWithdrawResultBinding(ConstraintLayout rootView, Button btnLeft, Button btnRight, TextView fdActionBar, TextView tvAmount, TextView tvMessage, TextView tvStatus) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.fdActionBar = fdActionBar;
        this.tvAmount = tvAmount;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
    }

    public static WalletFragmentWithdrawResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_withdraw_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentWithdrawResultBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_left;
        Button btnLeft = view.findViewById(missingId);
        if (btnLeft == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.btn_right;
        Button btnRight = view.findViewById(missingId);
        if (btnRight == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        TextView fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_amount;
        TextView tvAmount = view.findViewById(missingId);
        if (tvAmount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_message;
        TextView tvMessage = view.findViewById(missingId);
        if (tvMessage == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_status;
        TextView tvStatus = view.findViewById(missingId);
        if (tvStatus == null) {
            throw missing(view, missingId);
        }
        return new WalletFragmentWithdrawResultBinding((ConstraintLayout) view, btnLeft, btnRight, fdActionBar, tvAmount, tvMessage, tvStatus);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
