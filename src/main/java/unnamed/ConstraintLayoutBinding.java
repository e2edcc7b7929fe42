/*
 * Holds a ConstraintLayout root together with the binding for its nested card content, so callers
 * reach the included views through cardContent; getRoot returns the layout itself.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardContentBinding cardContent;

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout, CardContentBinding childBinding) {
        this.rootView = constraintLayout;
        this.cardContent = childBinding;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
