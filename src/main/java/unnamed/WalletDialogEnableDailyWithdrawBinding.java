package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletDialogEnableDailyWithdrawBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnNegative;
    public final Button btnPositive;
    public final Guideline end;
    public final EditText etMinAmount;
    public final Guideline start;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvWarning;

    public WalletDialogEnableDailyWithdrawBinding(ConstraintLayout rootView, Button btnNegative, Button btnPositive, Guideline end, EditText etMinAmount, Guideline start, TextView tvContent, TextView tvTitle, TextView tvWarning) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.end = end;
        this.etMinAmount = etMinAmount;
        this.start = start;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    public static WalletDialogEnableDailyWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_dialog_enable_daily_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletDialogEnableDailyWithdrawBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_negative;
        Button btnNegative = view.findViewById(missingId);
        if (btnNegative == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.btn_positive;
        Button btnPositive = view.findViewById(missingId);
        if (btnPositive == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.end;
        Guideline end = view.findViewById(missingId);
        if (end == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.et_min_amount;
        EditText etMinAmount = view.findViewById(missingId);
        if (etMinAmount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.start;
        Guideline start = view.findViewById(missingId);
        if (start == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_content;
        TextView tvContent = view.findViewById(missingId);
        if (tvContent == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_title;
        TextView tvTitle = view.findViewById(missingId);
        if (tvTitle == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_warning;
        TextView tvWarning = view.findViewById(missingId);
        if (tvWarning == null) {
            throw missing(view, missingId);
        }
        return new WalletDialogEnableDailyWithdrawBinding((ConstraintLayout) view, btnNegative, btnPositive, end, etMinAmount, start, tvContent, tvTitle, tvWarning);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
