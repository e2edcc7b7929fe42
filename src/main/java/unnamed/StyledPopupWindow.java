/*
 * PopupWindow that applies its own styled attributes after the platform constructor runs:
 * attribute index 2 sets whether the popup overlaps its anchor, and index 0 supplies the
 * background. The last constructor argument is passed on as the default style resource, both to
 * the superclass and to the attribute lookup. The dropdown and update overrides only forward to
 * PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class StyledPopupWindow extends PopupWindow {

    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyle, int arrowView) {
        super(context, attrs, defStyle, arrowView);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.sliderAttrIds, defStyle, arrowView);
        if (ta.hasValue(2)) {
            boolean enabled = ta.getBoolean(2, false);
            BundleUtils.setOverlapAnchor(this, enabled);
        }
        Drawable drawable;
        if (ta.hasValue(0)) {
            int resId = ta.getResourceId(0, 0);
            // A non-zero resource id is loaded through CompatResources; otherwise, or when index 0
            // is absent, the TypedArray's own drawable is used, which may be null and then leaves
            // the window without a background.
            if (resId != 0) {
                drawable = CompatResources.getDrawable(context, resId);
            } else {
                drawable = ta.getDrawable(0);
            }
        } else {
            drawable = ta.getDrawable(0);
        }
        setBackgroundDrawable(drawable);
        // Recycled only after both reads, because a recycled TypedArray must not be used again.
        ta.recycle();
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void update(View anchor, int xoff, int yoff, int w, int h) {
        super.update(anchor, xoff, yoff, w, h);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

}
