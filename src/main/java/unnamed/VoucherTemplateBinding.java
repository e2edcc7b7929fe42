package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class VoucherTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnBottom;

    @NonNull
    public final VoucherEmptyViewBinding emptyView;

    @NonNull
    public final RecyclerView templateList;

    @NonNull
    public final FdActionBar actionBar;

    public VoucherTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom, @NonNull VoucherEmptyViewBinding emptyView, @NonNull RecyclerView templateList, @NonNull FdActionBar actionBar) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.emptyView = emptyView;
        this.templateList = templateList;
        this.actionBar = actionBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
