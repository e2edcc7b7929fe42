package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletWithdrawBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnNext;
    public final EditText etWithdrawAmount;
    public final FdActionBar fdActionBar;
    public final Group groupWithdraw;
    public final ImageView ivBankIcon;
    public final TextView tvBalance;
    public final TextView tvBankName;
    public final TextView tvBankNotLinked;
    public final TextView tvDailyWithdraw;
    public final TextView tvDailyWithdrawLabel;
    public final TextView tvWithdrawAll;
    public final TextView tvWithdrawNote;

    public WalletWithdrawBinding(ConstraintLayout rootView, Button btnNext, EditText etWithdrawAmount, FdActionBar fdActionBar, Group groupWithdraw, ImageView ivBankIcon, TextView tvBalance, TextView tvBankName, TextView tvBankNotLinked, TextView tvDailyWithdraw, TextView tvDailyWithdrawLabel, TextView tvWithdrawAll, TextView tvWithdrawNote) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etWithdrawAmount = etWithdrawAmount;
        this.fdActionBar = fdActionBar;
        this.groupWithdraw = groupWithdraw;
        this.ivBankIcon = ivBankIcon;
        this.tvBalance = tvBalance;
        this.tvBankName = tvBankName;
        this.tvBankNotLinked = tvBankNotLinked;
        this.tvDailyWithdraw = tvDailyWithdraw;
        this.tvDailyWithdrawLabel = tvDailyWithdrawLabel;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawNote = tvWithdrawNote;
    }

    public static WalletWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletWithdrawBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_next;
        Button btnNext = view.findViewById(missingId);
        if (btnNext == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.et_withdraw_amount;
        EditText etWithdrawAmount = view.findViewById(missingId);
        if (etWithdrawAmount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        FdActionBar fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.group_withdraw;
        Group groupWithdraw = view.findViewById(missingId);
        if (groupWithdraw == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.iv_bank_icon;
        ImageView ivBankIcon = view.findViewById(missingId);
        if (ivBankIcon == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_balance;
        TextView tvBalance = view.findViewById(missingId);
        if (tvBalance == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_bank_name;
        TextView tvBankName = view.findViewById(missingId);
        if (tvBankName == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_bank_not_linked;
        TextView tvBankNotLinked = view.findViewById(missingId);
        if (tvBankNotLinked == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_daily_withdraw;
        TextView tvDailyWithdraw = view.findViewById(missingId);
        if (tvDailyWithdraw == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_daily_withdraw_label;
        TextView tvDailyWithdrawLabel = view.findViewById(missingId);
        if (tvDailyWithdrawLabel == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_withdraw_all;
        TextView tvWithdrawAll = view.findViewById(missingId);
        if (tvWithdrawAll == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_withdraw_note;
        TextView tvWithdrawNote = view.findViewById(missingId);
        if (tvWithdrawNote == null) {
            throw missing(view, missingId);
        }
        return new WalletWithdrawBinding((ConstraintLayout) view, btnNext, etWithdrawAmount, fdActionBar, groupWithdraw, ivBankIcon, tvBalance, tvBankName, tvBankNotLinked, tvDailyWithdraw, tvDailyWithdrawLabel, tvWithdrawAll, tvWithdrawNote);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
