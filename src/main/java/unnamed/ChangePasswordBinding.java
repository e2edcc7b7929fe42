package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class ChangePasswordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final EditText oldPassInput;
    public final EditText newPassInput;
    public final EditText confirmPassInput;
    public final Button btnConfirm;

    public ChangePasswordBinding(LinearLayout rootView, FdActionBar actionBar, EditText oldPassInput, EditText newPassInput, EditText confirmPassInput, Button btnConfirm) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.oldPassInput = oldPassInput;
        this.newPassInput = newPassInput;
        this.confirmPassInput = confirmPassInput;
        this.btnConfirm = btnConfirm;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChangePasswordBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.fd_action_bar;
        FdActionBar actionBar = view.findViewById(missingId);
        if (actionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.old_pass_input;
        EditText oldPassInput = view.findViewById(missingId);
        if (oldPassInput == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.new_pass_input;
        EditText newPassInput = view.findViewById(missingId);
        if (newPassInput == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.confirm_pass_input;
        EditText confirmPassInput = view.findViewById(missingId);
        if (confirmPassInput == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.btn_confirm;
        Button btnConfirm = view.findViewById(missingId);
        if (btnConfirm == null) {
            throw missing(view, missingId);
        }
        return new ChangePasswordBinding((LinearLayout) view, actionBar, oldPassInput, newPassInput, confirmPassInput, btnConfirm);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
