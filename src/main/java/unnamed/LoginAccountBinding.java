package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class LoginAccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final Button btnAccountSignIn;
    public final EditText etPassword;
    public final EditText etUserName;
    public final AppCompatImageView ivLogo;
    public final CheckBox showPassword;
    public final AppCompatTextView tvForgetPassword;

    public LoginAccountBinding(LinearLayout rootView, FdActionBar actionBar, Button btnAccountSignIn, EditText etPassword, EditText etUserName, AppCompatImageView ivLogo, CheckBox showPassword, AppCompatTextView tvForgetPassword) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnAccountSignIn = btnAccountSignIn;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.ivLogo = ivLogo;
        this.showPassword = showPassword;
        this.tvForgetPassword = tvForgetPassword;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
