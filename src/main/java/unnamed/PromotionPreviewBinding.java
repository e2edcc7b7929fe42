package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.view.TextViewDrawableSize;

public final class PromotionPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomHolder;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextViewDrawableSize tvContent;

    @NonNull
    public final TextView tvRestaurantAddress;

    @NonNull
    public final TextView tvRestaurantName;

    @NonNull
    public final FrameLayout viewHolder;

    public PromotionPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomHolder, @NonNull View divider, @NonNull ImageView ivBanner, @NonNull ImageView ivClose, @NonNull TextViewDrawableSize tvContent, @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantName, @NonNull FrameLayout viewHolder) {
        this.rootView = rootView;
        this.bottomHolder = bottomHolder;
        this.divider = divider;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvRestaurantAddress = tvRestaurantAddress;
        this.tvRestaurantName = tvRestaurantName;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
