package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class DiscountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCategoryLabel;

    @NonNull
    public final TextView tvDiscountLabel;

    @NonNull
    public final TextView tvDiscountValue;

    @NonNull
    public final TextView tvPriceConstraintLabel;

    @NonNull
    public final TextView tvPriceConstraint;

    @NonNull
    public final TextView tvValidity;

    @NonNull
    public final TextView tvApplyOnLabels;

    @NonNull
    public final TextView tvAllItemsValue;

    public DiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategoryLabel, @NonNull TextView tvDiscountLabel, @NonNull TextView tvDiscountValue, @NonNull TextView tvPriceConstraintLabel, @NonNull TextView tvPriceConstraint, @NonNull TextView tvValidity, @NonNull TextView tvApplyOnLabels, @NonNull TextView tvAllItemsValue) {
        this.rootView = rootView;
        this.tvCategoryLabel = tvCategoryLabel;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvDiscountValue = tvDiscountValue;
        this.tvPriceConstraintLabel = tvPriceConstraintLabel;
        this.tvPriceConstraint = tvPriceConstraint;
        this.tvValidity = tvValidity;
        this.tvApplyOnLabels = tvApplyOnLabels;
        this.tvAllItemsValue = tvAllItemsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_invitation_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static DiscountBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.tv_category_label;
        TextView tvCategoryLabel = rootView.findViewById(id);
        if (tvCategoryLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_discount_label;
        TextView tvDiscountLabel = rootView.findViewById(id);
        if (tvDiscountLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_discount_value;
        TextView tvDiscountValue = rootView.findViewById(id);
        if (tvDiscountValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_price_constraint_label;
        TextView tvPriceConstraintLabel = rootView.findViewById(id);
        if (tvPriceConstraintLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_price_constraint;
        TextView tvPriceConstraint = rootView.findViewById(id);
        if (tvPriceConstraint == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_validity;
        TextView tvValidity = rootView.findViewById(id);
        if (tvValidity == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_apply_on_labels;
        TextView tvApplyOnLabels = rootView.findViewById(id);
        if (tvApplyOnLabels == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_all_items_value;
        TextView tvAllItemsValue = rootView.findViewById(id);
        if (tvAllItemsValue == null) {
            throw missing(rootView, id);
        }
        return new DiscountBinding((LinearLayout) rootView, tvCategoryLabel, tvDiscountLabel, tvDiscountValue, tvPriceConstraintLabel, tvPriceConstraint, tvValidity, tvApplyOnLabels, tvAllItemsValue);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
