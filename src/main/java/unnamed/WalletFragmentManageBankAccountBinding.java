package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletFragmentManageBankAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final View divider2;
    public final Guideline end;
    public final FdActionBar fdActionBar;
    public final ImageView ivBankIcon;
    public final Guideline start;
    public final TextView tvBankName;
    public final TextView tvBankNumber;
    public final TextView tvChangeAccount;
    public final TextView tvCurrentAccount;
    public final TextView tvRemoveAccount;

    public WalletFragmentManageBankAccountBinding(ConstraintLayout rootView, View divider, View divider2, Guideline end, FdActionBar fdActionBar, ImageView ivBankIcon, Guideline start, TextView tvBankName, TextView tvBankNumber, TextView tvChangeAccount, TextView tvCurrentAccount, TextView tvRemoveAccount) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider2 = divider2;
        this.end = end;
        this.fdActionBar = fdActionBar;
        this.ivBankIcon = ivBankIcon;
        this.start = start;
        this.tvBankName = tvBankName;
        this.tvBankNumber = tvBankNumber;
        this.tvChangeAccount = tvChangeAccount;
        this.tvCurrentAccount = tvCurrentAccount;
        this.tvRemoveAccount = tvRemoveAccount;
    }

    public static WalletFragmentManageBankAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_manage_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentManageBankAccountBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.divider;
        View divider = view.findViewById(missingId);
        if (divider == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.divider_2;
        View divider2 = view.findViewById(missingId);
        if (divider2 == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.end;
        Guideline end = view.findViewById(missingId);
        if (end == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        FdActionBar fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.iv_bank_icon;
        ImageView ivBankIcon = view.findViewById(missingId);
        if (ivBankIcon == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.start;
        Guideline start = view.findViewById(missingId);
        if (start == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_bank_name;
        TextView tvBankName = view.findViewById(missingId);
        if (tvBankName == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_bank_number;
        TextView tvBankNumber = view.findViewById(missingId);
        if (tvBankNumber == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_change_account;
        TextView tvChangeAccount = view.findViewById(missingId);
        if (tvChangeAccount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_current_account;
        TextView tvCurrentAccount = view.findViewById(missingId);
        if (tvCurrentAccount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_remove_account;
        TextView tvRemoveAccount = view.findViewById(missingId);
        if (tvRemoveAccount == null) {
            throw missing(view, missingId);
        }
        return new WalletFragmentManageBankAccountBinding((ConstraintLayout) view, divider, divider2, end, fdActionBar, ivBankIcon, start, tvBankName, tvBankNumber, tvChangeAccount, tvCurrentAccount, tvRemoveAccount);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
