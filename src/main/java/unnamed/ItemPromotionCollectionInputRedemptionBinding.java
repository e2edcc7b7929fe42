package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;

public final class ItemPromotionCollectionInputRedemptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerDailyLimit;

    @NonNull
    public final NewNumberInputView inputDailyLimit;

    @NonNull
    public final TextView tvTotalLimitWarning;

    public ItemPromotionCollectionInputRedemptionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerDailyLimit, @NonNull NewNumberInputView inputDailyLimit, @NonNull TextView tvTotalLimitWarning) {
        this.rootView = rootView;
        this.containerDailyLimit = containerDailyLimit;
        this.inputDailyLimit = inputDailyLimit;
        this.tvTotalLimitWarning = tvTotalLimitWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
