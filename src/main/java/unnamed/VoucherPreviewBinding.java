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

public final class VoucherPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnBottom;

    @NonNull
    public final RecyclerView templateList;

    @NonNull
    public final FdActionBar voucherActionBar;

    public VoucherPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom, @NonNull RecyclerView templateList, @NonNull FdActionBar voucherActionBar) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.templateList = templateList;
        this.voucherActionBar = voucherActionBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_voucher_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static VoucherPreviewBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.btn_bottom;
        Button btnBottom = rootView.findViewById(id);
        if (btnBottom == null) {
            throw missing(rootView, id);
        }
        id = R.id.template_list;
        RecyclerView templateList = rootView.findViewById(id);
        if (templateList == null) {
            throw missing(rootView, id);
        }
        id = R.id.voucher_action_bar;
        FdActionBar voucherActionBar = rootView.findViewById(id);
        if (voucherActionBar == null) {
            throw missing(rootView, id);
        }
        return new VoucherPreviewBinding((ConstraintLayout) rootView, btnBottom, templateList, voucherActionBar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
