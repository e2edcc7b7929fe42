/*
 * Coordinator layout behavior that lays a child out normally, then works through an eu1 helper
 * that is created for that child on the first layout. After each layout the helper's b and c are
 * set to the child's top and left, and then its a runs. A nonzero pendingTopOffset is passed to
 * the helper's b method afterwards and then reset to 0, so it is used only once.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int pendingTopOffset = 0;
    public eu1 viewOffsetHelper;


    public ViewOffsetBehavior() {
    }


    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Returns 0 until the first layout creates the helper, and the helper's d after that.
     */
    public int getTopAndBottomOffset() {
        eu1 viewOffsetHelper2 = this.viewOffsetHelper;
        if (viewOffsetHelper2 != null) {
            return viewOffsetHelper2.d;
        }
        return 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The layout runs first, so the top and left recorded below come from the new position.
        layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new eu1(child);
        }
        // Remember the child's laid-out position before applying the offset
        eu1 helper = this.viewOffsetHelper;
        helper.b = helper.a.getTop();
        helper.c = helper.a.getLeft();
        this.viewOffsetHelper.a();
        int i = this.pendingTopOffset;
        if (i == 0) {
            return true;
        }
        this.viewOffsetHelper.b(i);
        this.pendingTopOffset = 0;
        return true;
    }


    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
