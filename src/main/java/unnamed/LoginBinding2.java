package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnAccountSignIn;
    public final Button btnGoogleSignIn;
    public final AppCompatTextView btnRegistration;
    public final View dividerLeft;
    public final View dividerRight;
    public final AppCompatImageView ivLogo;
    public final TextView tvLabel;
    public final TextView tvOr;
    public final Button tvPhoneLogin;

    public LoginBinding2(ConstraintLayout rootView, Button btnAccountSignIn, Button btnGoogleSignIn, AppCompatTextView btnRegistration, View dividerLeft, View dividerRight, AppCompatImageView ivLogo, TextView tvLabel, TextView tvOr, Button tvPhoneLogin) {
        this.rootView = rootView;
        this.btnAccountSignIn = btnAccountSignIn;
        this.btnGoogleSignIn = btnGoogleSignIn;
        this.btnRegistration = btnRegistration;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.ivLogo = ivLogo;
        this.tvLabel = tvLabel;
        this.tvOr = tvOr;
        this.tvPhoneLogin = tvPhoneLogin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
