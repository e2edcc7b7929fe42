package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemPromotionCollectionRedemptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvLimitLabel;

    @NonNull
    public final TextView tvLimitPerUser;

    @NonNull
    public final TextView tvLimitPerUserLabel;

    public ItemPromotionCollectionRedemptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel, @NonNull TextView tvLimit, @NonNull TextView tvLimitLabel, @NonNull TextView tvLimitPerUser, @NonNull TextView tvLimitPerUserLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvLimit = tvLimit;
        this.tvLimitLabel = tvLimitLabel;
        this.tvLimitPerUser = tvLimitPerUser;
        this.tvLimitPerUserLabel = tvLimitPerUserLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
