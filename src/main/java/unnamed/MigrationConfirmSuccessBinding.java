package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class MigrationConfirmSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton buttonOk;
    public final RobotoTextView downloadPartner;
    public final Button migrationClose;
    public final View successIcon;
    public final RobotoTextView successTitle;
    public final ConstraintLayout rootLayout;
    public final RobotoTextView thanksConfirm;

    public MigrationConfirmSuccessBinding(ConstraintLayout rootView, AppCompatButton buttonOk, RobotoTextView downloadPartner, Button migrationClose, View successIcon, RobotoTextView successTitle, ConstraintLayout rootLayout, RobotoTextView thanksConfirm) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.downloadPartner = downloadPartner;
        this.migrationClose = migrationClose;
        this.successIcon = successIcon;
        this.successTitle = successTitle;
        this.rootLayout = rootLayout;
        this.thanksConfirm = thanksConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
