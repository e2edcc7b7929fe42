package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemSelectPromotionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPromotionType;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvSubLabel;

    public ItemSelectPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPromotionType, @NonNull ImageView ivSelected, @NonNull TextView tvLabel, @NonNull TextView tvNew, @NonNull TextView tvSubLabel) {
        this.rootView = rootView;
        this.ivPromotionType = ivPromotionType;
        this.ivSelected = ivSelected;
        this.tvLabel = tvLabel;
        this.tvNew = tvNew;
        this.tvSubLabel = tvSubLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
