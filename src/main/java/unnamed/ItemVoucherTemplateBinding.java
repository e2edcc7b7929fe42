package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemVoucherTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnPreview;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final VoucherCardLayoutBinding layoutVoucher;

    public ItemVoucherTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview, @NonNull Button btnRemove, @NonNull Button btnSelect, @NonNull LinearLayout layoutItem, @NonNull VoucherCardLayoutBinding layoutVoucher) {
        this.rootView = rootView;
        this.btnPreview = btnPreview;
        this.btnRemove = btnRemove;
        this.btnSelect = btnSelect;
        this.layoutItem = layoutItem;
        this.layoutVoucher = layoutVoucher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in order and names the first one missing; the voucher card is bound from
     * its include.
     */
    @NonNull
    public static ItemVoucherTemplateBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.btn_preview;
        Button btnPreview = rootView.findViewById(id);
        if (btnPreview == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_remove;
        Button btnRemove = rootView.findViewById(id);
        if (btnRemove == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_select;
        Button btnSelect = rootView.findViewById(id);
        if (btnSelect == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_item;
        LinearLayout layoutItem = rootView.findViewById(id);
        if (layoutItem == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_voucher;
        View layoutVoucher = rootView.findViewById(id);
        if (layoutVoucher == null) {
            throw missing(rootView, id);
        }
        return new ItemVoucherTemplateBinding((LinearLayout) rootView, btnPreview, btnRemove, btnSelect, layoutItem, VoucherCardLayoutBinding.bind(layoutVoucher));
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
