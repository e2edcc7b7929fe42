package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class AccountBindingResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FdActionBar actionBar;
    public final Button btnFailContact;
    public final Button btnFailContinue;
    public final Group groupFail;
    public final Group groupSuccess;
    public final AppCompatImageView iconFail;
    public final AppCompatImageView iconSuccess;
    public final TextView textFail;
    public final TextView textFailDetail;
    public final TextView textSuccess;

    public AccountBindingResultBinding(ConstraintLayout rootView, FdActionBar actionBar, Button btnFailContact, Button btnFailContinue, Group groupFail, Group groupSuccess, AppCompatImageView iconFail, AppCompatImageView iconSuccess, TextView textFail, TextView textFailDetail, TextView textSuccess) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnFailContact = btnFailContact;
        this.btnFailContinue = btnFailContinue;
        this.groupFail = groupFail;
        this.groupSuccess = groupSuccess;
        this.iconFail = iconFail;
        this.iconSuccess = iconSuccess;
        this.textFail = textFail;
        this.textFailDetail = textFailDetail;
        this.textSuccess = textSuccess;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
