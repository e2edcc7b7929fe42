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

public final class WalletFragmentWalletCorrectWithdrawBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FdActionBar actionBar;
    public final Button btnNext;
    public final EditText etWithdrawAmount;
    public final Group groupChangeBank;
    public final Group groupWithdraw;
    public final ImageView ivBankIcon;
    public final TextView tvBalance;
    public final TextView tvBankName;
    public final TextView tvCorrectBank;
    public final TextView tvWithdraw;
    public final TextView tvWithdrawNote;

    public WalletFragmentWalletCorrectWithdrawBinding(ConstraintLayout rootView, FdActionBar actionBar, Button btnNext, EditText etWithdrawAmount, Group groupChangeBank, Group groupWithdraw, ImageView ivBankIcon, TextView tvBalance, TextView tvBankName, TextView tvCorrectBank, TextView tvWithdraw, TextView tvWithdrawNote) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.etWithdrawAmount = etWithdrawAmount;
        this.groupChangeBank = groupChangeBank;
        this.groupWithdraw = groupWithdraw;
        this.ivBankIcon = ivBankIcon;
        this.tvBalance = tvBalance;
        this.tvBankName = tvBankName;
        this.tvCorrectBank = tvCorrectBank;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawNote = tvWithdrawNote;
    }

    public static WalletFragmentWalletCorrectWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_wallet_correct_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentWalletCorrectWithdrawBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.fd_action_bar;
        FdActionBar actionBar = view.findViewById(missingId);
        if (actionBar == null) {
            throw missing(view, missingId);
        }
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
        missingId = R.id.group_change_bank;
        Group groupChangeBank = view.findViewById(missingId);
        if (groupChangeBank == null) {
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
        missingId = R.id.tv_correct_bank;
        TextView tvCorrectBank = view.findViewById(missingId);
        if (tvCorrectBank == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_withdraw;
        TextView tvWithdraw = view.findViewById(missingId);
        if (tvWithdraw == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_withdraw_note;
        TextView tvWithdrawNote = view.findViewById(missingId);
        if (tvWithdrawNote == null) {
            throw missing(view, missingId);
        }
        return new WalletFragmentWalletCorrectWithdrawBinding((ConstraintLayout) view, actionBar, btnNext, etWithdrawAmount, groupChangeBank, groupWithdraw, ivBankIcon, tvBalance, tvBankName, tvCorrectBank, tvWithdraw, tvWithdrawNote);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
