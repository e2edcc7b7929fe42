package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewShopAvatarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout containerAvatar;
    public final FrameLayout containerCover;
    public final ImageView ivAvatar;
    public final ImageView ivCover;

    public ViewShopAvatarBinding(LinearLayout rootView, FrameLayout containerAvatar, FrameLayout containerCover, ImageView ivAvatar, ImageView ivCover) {
        this.rootView = rootView;
        this.containerAvatar = containerAvatar;
        this.containerCover = containerCover;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
