package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class VoucherTempEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView contentEdit;

    @NonNull
    public final Button updateVoucher;

    @NonNull
    public final FdActionBar voucherActionBar;

    public VoucherTempEditBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView contentEdit, @NonNull Button updateVoucher, @NonNull FdActionBar voucherActionBar) {
        this.rootView = rootView;
        this.contentEdit = contentEdit;
        this.updateVoucher = updateVoucher;
        this.voucherActionBar = voucherActionBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
