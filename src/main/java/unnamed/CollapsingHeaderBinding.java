package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Collapsing promotion header: its background and images move with the app bar's offset.
 */
public final class CollapsingHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View background;

    public final ImageView ivSfood;

    public final ImageView ivCookingTime;

    public final TextView tvPromotionHeader;

    public CollapsingHeaderBinding(ConstraintLayout rootView, View background, ImageView ivSfood,
                                   ImageView ivCookingTime, TextView tvPromotionHeader) {
        this.rootView = rootView;
        this.background = background;
        this.ivSfood = ivSfood;
        this.ivCookingTime = ivCookingTime;
        this.tvPromotionHeader = tvPromotionHeader;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
