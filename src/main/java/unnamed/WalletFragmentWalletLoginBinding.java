package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletFragmentWalletLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnLogin;
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView tvForgetPassword;
    public final TextView tvWarning;

    public WalletFragmentWalletLoginBinding(ConstraintLayout rootView, Button btnLogin, EditText etEmail, EditText etPassword, TextView tvForgetPassword, TextView tvWarning) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvForgetPassword = tvForgetPassword;
        this.tvWarning = tvWarning;
    }

    public static WalletFragmentWalletLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_wallet_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentWalletLoginBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_login;
        Button btnLogin = view.findViewById(missingId);
        if (btnLogin == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.et_email;
        EditText etEmail = view.findViewById(missingId);
        if (etEmail == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.et_password;
        EditText etPassword = view.findViewById(missingId);
        if (etPassword == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_forget_password;
        TextView tvForgetPassword = view.findViewById(missingId);
        if (tvForgetPassword == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_warning;
        TextView tvWarning = view.findViewById(missingId);
        if (tvWarning == null) {
            throw missing(view, missingId);
        }
        return new WalletFragmentWalletLoginBinding((ConstraintLayout) view, btnLogin, etEmail, etPassword, tvForgetPassword, tvWarning);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
