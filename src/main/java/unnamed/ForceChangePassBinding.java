package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class ForceChangePassBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnConfirm;
    public final EditText etConfirmedPassword;
    public final EditText etNewPassword;
    public final FdSimpleActionBar fdActionBar;
    public final TextView tvWarning;

    public ForceChangePassBinding(LinearLayout rootView, Button btnConfirm, EditText etConfirmedPassword, EditText etNewPassword, FdSimpleActionBar fdActionBar, TextView tvWarning) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etConfirmedPassword = etConfirmedPassword;
        this.etNewPassword = etNewPassword;
        this.fdActionBar = fdActionBar;
        this.tvWarning = tvWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
