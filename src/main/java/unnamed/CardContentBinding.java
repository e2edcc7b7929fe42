package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class CardContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivVoucher;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidTime;

    public CardContentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView ivVoucher, @NonNull TextView tvLabel, @NonNull TextView tvMerchantName, @NonNull TextView tvTitle, @NonNull TextView tvValidTime) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivVoucher = ivVoucher;
        this.tvLabel = tvLabel;
        this.tvMerchantName = tvMerchantName;
        this.tvTitle = tvTitle;
        this.tvValidTime = tvValidTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_voucher_card_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static CardContentBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.checkbox;
        CheckBox checkbox = rootView.findViewById(id);
        if (checkbox == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_voucher;
        ImageView ivVoucher = rootView.findViewById(id);
        if (ivVoucher == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_label;
        TextView tvLabel = rootView.findViewById(id);
        if (tvLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_merchant_name;
        TextView tvMerchantName = rootView.findViewById(id);
        if (tvMerchantName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_valid_time;
        TextView tvValidTime = rootView.findViewById(id);
        if (tvValidTime == null) {
            throw missing(rootView, id);
        }
        return new CardContentBinding((ConstraintLayout) rootView, checkbox, ivVoucher, tvLabel, tvMerchantName, tvTitle, tvValidTime);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
