/*
 * Gives typed access to a content layout rooted at a ConstraintLayout: the constructor takes the
 * root and the layout's child views but keeps only the root and the close button as fields, and
 * getRoot returns that same root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class ContentBinding implements ViewBinding {
    public final AppCompatImageView btnClose;
    public final ConstraintLayout rootView;

    public ContentBinding(ConstraintLayout rootView2, ConstraintLayout groupDestAddress2, View srcSot2, View srcDest, AppCompatImageView btnClose2, NestedScrollView scrollChild2, RobotoTextView currentOrderName2, RobotoTextView destDistance2, RobotoTextView srcName2, RobotoTextView totalWeight2, RobotoTextView totalWeightValue2) {
        this.rootView = rootView2;
        this.btnClose = btnClose2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
