package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class VoucherCardLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDefault;

    @NonNull
    public final ImageView ivVoucher;

    @NonNull
    public final LinearLayout layoutDefaultOption;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvValidTime;

    @NonNull
    public final TextView tvVoucherLabel;

    @NonNull
    public final TextView tvVoucherTitle;

    public VoucherCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDefault, @NonNull ImageView ivVoucher, @NonNull LinearLayout layoutDefaultOption, @NonNull TextView tvMerchantName, @NonNull TextView tvValidTime, @NonNull TextView tvVoucherLabel, @NonNull TextView tvVoucherTitle) {
        this.rootView = rootView;
        this.cbDefault = cbDefault;
        this.ivVoucher = ivVoucher;
        this.layoutDefaultOption = layoutDefaultOption;
        this.tvMerchantName = tvMerchantName;
        this.tvValidTime = tvValidTime;
        this.tvVoucherLabel = tvVoucherLabel;
        this.tvVoucherTitle = tvVoucherTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherCardLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_voucher_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static VoucherCardLayoutBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.cb_default;
        CheckBox cbDefault = rootView.findViewById(id);
        if (cbDefault == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_voucher;
        ImageView ivVoucher = rootView.findViewById(id);
        if (ivVoucher == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_default_option;
        LinearLayout layoutDefaultOption = rootView.findViewById(id);
        if (layoutDefaultOption == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_merchant_name;
        TextView tvMerchantName = rootView.findViewById(id);
        if (tvMerchantName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_valid_time;
        TextView tvValidTime = rootView.findViewById(id);
        if (tvValidTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_voucher_label;
        TextView tvVoucherLabel = rootView.findViewById(id);
        if (tvVoucherLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_voucher_title;
        TextView tvVoucherTitle = rootView.findViewById(id);
        if (tvVoucherTitle == null) {
            throw missing(rootView, id);
        }
        return new VoucherCardLayoutBinding((ConstraintLayout) rootView, cbDefault, ivVoucher, layoutDefaultOption, tvMerchantName, tvValidTime, tvVoucherLabel, tvVoucherTitle);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
