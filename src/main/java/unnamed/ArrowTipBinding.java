package unnamed;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ArrowTipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView arrow;
    public final AppCompatImageView arrowDown;
    public final FrameLayout content;

    public ArrowTipBinding(ConstraintLayout rootView, AppCompatImageView arrow, AppCompatImageView arrowDown, FrameLayout content) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrowDown = arrowDown;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
