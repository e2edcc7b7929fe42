package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentOrderConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final Button btnSave;
    public final RadioButton rbAutoConfirm;
    public final RadioButton rbManualConfirm;
    public final RadioGroup rdGroupConfirm;
    public final TextView tvDefinition;

    public FragmentOrderConfirmationBinding(LinearLayout rootView, FdActionBar actionBar, Button btnSave, RadioButton rbAutoConfirm, RadioButton rbManualConfirm, RadioGroup rdGroupConfirm, TextView tvDefinition) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnSave = btnSave;
        this.rbAutoConfirm = rbAutoConfirm;
        this.rbManualConfirm = rbManualConfirm;
        this.rdGroupConfirm = rdGroupConfirm;
        this.tvDefinition = tvDefinition;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
