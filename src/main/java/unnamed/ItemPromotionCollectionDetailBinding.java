package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemPromotionCollectionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvApplyOnValue;

    @NonNull
    public final TextView tvApplyOnLabel;

    @NonNull
    public final TextView tvDiscountValue;

    @NonNull
    public final TextView tvDiscountValueLabel;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeLabel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMinItemPrice;

    @NonNull
    public final TextView tvMinItemPriceLabel;

    @NonNull
    public final TextView tvMinOrderAmount;

    @NonNull
    public final TextView tvMinOrderAmountLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeLabel;

    public ItemPromotionCollectionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvApplyOnValue, @NonNull TextView tvApplyOnLabel, @NonNull TextView tvDiscountValue, @NonNull TextView tvDiscountValueLabel, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeLabel, @NonNull TextView tvLabel, @NonNull TextView tvMinItemPrice, @NonNull TextView tvMinItemPriceLabel, @NonNull TextView tvMinOrderAmount, @NonNull TextView tvMinOrderAmountLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeLabel) {
        this.rootView = rootView;
        this.tvApplyOnValue = tvApplyOnValue;
        this.tvApplyOnLabel = tvApplyOnLabel;
        this.tvDiscountValue = tvDiscountValue;
        this.tvDiscountValueLabel = tvDiscountValueLabel;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvLabel = tvLabel;
        this.tvMinItemPrice = tvMinItemPrice;
        this.tvMinItemPriceLabel = tvMinItemPriceLabel;
        this.tvMinOrderAmount = tvMinOrderAmount;
        this.tvMinOrderAmountLabel = tvMinOrderAmountLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
