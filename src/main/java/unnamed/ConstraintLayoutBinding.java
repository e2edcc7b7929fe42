package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding whose root is a ConstraintLayout, holding the binding of its child layout.
 */
public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ChildLayoutBinding contentBinding;

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout, ChildLayoutBinding childBinding) {
        this.rootView = constraintLayout;
        this.contentBinding = childBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
