package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletOtpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnConfirm;
    public final EditText etOtp;
    public final FdActionBar fdActionBar;
    public final TextView tvResendOtp;
    public final TextView tvVerificationLabel;
    public final TextView tvWarning;

    public WalletOtpBinding(ConstraintLayout rootView, Button btnConfirm, EditText etOtp, FdActionBar fdActionBar, TextView tvResendOtp, TextView tvVerificationLabel, TextView tvWarning) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etOtp = etOtp;
        this.fdActionBar = fdActionBar;
        this.tvResendOtp = tvResendOtp;
        this.tvVerificationLabel = tvVerificationLabel;
        this.tvWarning = tvWarning;
    }

    public static WalletOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletOtpBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_confirm;
        Button btnConfirm = view.findViewById(missingId);
        if (btnConfirm == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.et_otp;
        EditText etOtp = view.findViewById(missingId);
        if (etOtp == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        FdActionBar fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_resend_otp;
        TextView tvResendOtp = view.findViewById(missingId);
        if (tvResendOtp == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_verification_label;
        TextView tvVerificationLabel = view.findViewById(missingId);
        if (tvVerificationLabel == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_warning;
        TextView tvWarning = view.findViewById(missingId);
        if (tvWarning == null) {
            throw missing(view, missingId);
        }
        return new WalletOtpBinding((ConstraintLayout) view, btnConfirm, etOtp, fdActionBar, tvResendOtp, tvVerificationLabel, tvWarning);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
