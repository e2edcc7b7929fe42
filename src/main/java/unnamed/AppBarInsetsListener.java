/*
 * Passes window insets to an AppBarLayout. The layout's q field stores the incoming insets only
 * when the layout fits system windows, and null otherwise. Any change to q is followed by h() and
 * a new layout pass.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

public class AppBarInsetsListener implements WindowInsetsListener {
    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        AppBarLayout layout = this.appBarLayout;
        // Fails fast with a NullPointerException if the listener was built with a null layout.
        Objects.requireNonNull(layout);
        WeakHashMap<View, ViewState> viewStates = ViewCompatUtils.viewStates;
        WindowInsets2 newInsets;
        // If the layout does not fit system windows, null is stored, which clears any insets it
        // held before.
        if (ViewCompatUtils.impl.fitsSystemWindows(layout)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }

        // Comparing first means repeated identical insets call neither h() nor requestLayout().
        if (!ObjectUtils.equals(layout.q, newInsets)) {
            layout.q = newInsets;
            layout.h();
            layout.requestLayout();
        }

        // The incoming insets are returned unchanged whether or not they were stored.
        return insets;
    }
}
