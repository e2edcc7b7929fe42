package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemPromotionCollectionFrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCutOffDate;

    @NonNull
    public final TextView tvCutOffDateLabel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMerchantPay;

    @NonNull
    public final TextView tvMerchantPayLabel;

    @NonNull
    public final TextView tvNowPay;

    @NonNull
    public final TextView tvNowPayLabel;

    public ItemPromotionCollectionFrameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCutOffDate, @NonNull TextView tvCutOffDateLabel, @NonNull TextView tvLabel, @NonNull TextView tvMerchantPay, @NonNull TextView tvMerchantPayLabel, @NonNull TextView tvNowPay, @NonNull TextView tvNowPayLabel) {
        this.rootView = rootView;
        this.tvCutOffDate = tvCutOffDate;
        this.tvCutOffDateLabel = tvCutOffDateLabel;
        this.tvLabel = tvLabel;
        this.tvMerchantPay = tvMerchantPay;
        this.tvMerchantPayLabel = tvMerchantPayLabel;
        this.tvNowPay = tvNowPay;
        this.tvNowPayLabel = tvNowPayLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
