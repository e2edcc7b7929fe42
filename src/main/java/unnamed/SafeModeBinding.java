package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class SafeModeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FdActionBar actionBar;
    public final Button btnClearData;
    public final Button btnExit;
    public final AppCompatImageView iconOffline;
    public final TextView tvTips;

    public SafeModeBinding(ConstraintLayout rootView, FdActionBar actionBar, Button btnClearData, Button btnExit, AppCompatImageView iconOffline, TextView tvTips) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnClearData = btnClearData;
        this.btnExit = btnExit;
        this.iconOffline = iconOffline;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
