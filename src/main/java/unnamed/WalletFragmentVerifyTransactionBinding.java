package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;

public final class WalletFragmentVerifyTransactionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnNegative;
    public final Button btnPositive;
    public final FdSimpleActionBar fdActionBar;
    public final LinearLayout groupBottomAction;
    public final RecyclerView recyclerView;

    public WalletFragmentVerifyTransactionBinding(ConstraintLayout rootView, Button btnNegative, Button btnPositive,
                                                  FdSimpleActionBar fdActionBar, LinearLayout groupBottomAction,
                                                  RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.fdActionBar = fdActionBar;
        this.groupBottomAction = groupBottomAction;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
