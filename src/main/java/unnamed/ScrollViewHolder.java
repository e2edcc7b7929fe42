/*
 * View binding whose root, returned by getRoot, is a NestedScrollView, with a direct reference
 * kept to its title text view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class ScrollViewHolder implements ViewBinding {
    public final NestedScrollView scrollView;

    public final RobotoTextView titleView;

    public ScrollViewHolder(NestedScrollView scrollView, RobotoTextView titleView, RobotoTextView priceView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
