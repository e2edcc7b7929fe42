package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;

public final class FragmentDiscountHowItWorkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final NewNumberInputView etIpOrderValue;

    @NonNull
    public final FdSimpleActionBar fdActionBar;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCalculateFor;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOrderValue;

    @NonNull
    public final TextView tvSwitchBranch;

    public FragmentDiscountHowItWorkBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull NewNumberInputView etIpOrderValue, @NonNull FdSimpleActionBar fdActionBar, @NonNull LinearLayout llLabel, @NonNull RecyclerView recyclerView, @NonNull TextView tvCalculateFor, @NonNull TextView tvLabel, @NonNull TextView tvOrderValue, @NonNull TextView tvSwitchBranch) {
        this.rootView = rootView;
        this.divider = divider;
        this.etIpOrderValue = etIpOrderValue;
        this.fdActionBar = fdActionBar;
        this.llLabel = llLabel;
        this.recyclerView = recyclerView;
        this.tvCalculateFor = tvCalculateFor;
        this.tvLabel = tvLabel;
        this.tvOrderValue = tvOrderValue;
        this.tvSwitchBranch = tvSwitchBranch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
