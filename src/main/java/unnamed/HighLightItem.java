/*
 * Highlight for the guide library's HighLight interface, built around one view.
 * computeHighlightRect finds the view's rectangle in the parent's coordinates by adding up
 * hit-rect offsets while walking up the view tree, corrects for scroll offsets and then adds
 * padding on every side. The interface methods hand over that rectangle, the shape, a circle
 * radius taken from the view's size plus padding, and a corner radius. The rectangle is computed
 * on the first call to a and then reused, so layout changes made after that call are not picked
 * up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.model.HighLight;

/**
 * The type High light item.
 */
public class HighLightItem implements HighLight {
    /**
     * The Highlight view.
     */
    public View highlightView;
    /**
     * The Shape.
     */
    public Shape shape;
    /**
     * The Highlight rect.
     */
    public RectF highlightRect;
    /**
     * The Radius.
     */
    public int radius;
    /**
     * The Padding.
     */
    public int padding;
    /**
     * Returned by b; nothing in this class assigns it, so it stays null unless it is set from
     * outside.
     */
    public RelativeInfo relativeInfo;


    /**
     * Instantiates a new High light item.
     *
     * @param view   the view
     * @param shape   the shape
     * @param radius  the radius
     * @param padding the padding
     */
    public HighLightItem(View view, Shape shape, int radius, int padding) {
        // No rectangle is computed here; highlightRect stays null until the first call to a.
        this.highlightView = view;
        this.shape = shape;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public RectF a(View parent) {
        // Checked before the cache, so a null view fails even if a rectangle was stored earlier.
        if (null == this.highlightView) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        // 记录高亮区域
        if (this.highlightRect == null) {
            // Only the first call computes the rectangle; later calls return the same RectF
            // instance, so a caller that changes it changes the cached value.
            this.highlightRect = this.computeHighlightRect(parent);
        } else {
            RelativeInfo info = this.relativeInfo;
        }
        String desc = highlightView.getClass().getSimpleName() + "'s location:" + this.highlightRect;
        return this.highlightRect;
    }

    @Override
    public RelativeInfo b() {
        return relativeInfo;
    }

    @Override
    public Shape c() {
        return shape;
    }

    @Override
    public float d() {
        if (null == this.highlightView) {
            throw new IllegalArgumentException("the highlight view is null!");
        }
        // Integer division happens before the padding is added; for example, a 101×40 view with
        // padding 8 gives max(50, 20) + 8 = 58.
        return Math.max(this.highlightView.getWidth() / 2, this.highlightView.getHeight() / 2) + this.padding;
    }

    @Override
    public int e() {
        return this.radius;
    }

    /**
     * Adds each view's left and top within its own parent, from the highlight view up to the given
     * parent or the Activity's decor view, to get the view's offset, then sets the size and pads
     * every side.
     */
    public final RectF computeHighlightRect(View parent) {
        RectF rect = new RectF();
        if (null == this.highlightView || null == parent) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        // decorView
        View decorView = null;
        Context context = this.highlightView.getContext();
        // decorView stays null when the context is not an Activity, and the walk then stops only
        // at the parent.
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }

        Rect oriRect = new Rect();
        Rect tmpRect = new Rect();
        View view = this.highlightView;
        // When the view is the parent itself, its own hit rect is used as is, size included, and
        // the walk is skipped.
        if (this.highlightView == parent) {
            view.getHitRect(oriRect);
        } else {
            // Each step adds the current view's position inside its parent; for example, a view at
            // (10, 20) inside a container that sits at (0, 100) within the parent gives (10, 120).
            while (view != decorView && view != parent) {
                String desc = view.getClass().getSimpleName();
                view.getHitRect(tmpRect);
                desc += "tmp hit Rect:" + tmpRect;
                if (!view.getClass().equals("NoSaveStateFrameLayout")) {
                    oriRect.left += tmpRect.left;
                    oriRect.top += tmpRect.top;
                }
                view = (View) view.getParent();
                // A null parent before the loop reaches the parent or decor view means the
                // highlight view is not inside that hierarchy.
                if (null == view) {
                    throw new IllegalArgumentException("the view is not showing in the window!");
                }
                // ScrollView
                if (view.getParent() instanceof ScrollView) {
                    // Content scrolled down moves the view up, so the scroll offset is subtracted;
                    // for example, a top of 500 with scrollY 120 becomes 380.
                    int scrollViewTop = ((ScrollView) view.getParent()).getScrollY();
                    oriRect.top -= scrollViewTop;
                }
                // HorizontalScrollView
                if (view.getParent() instanceof HorizontalScrollView) {
                    int scrollViewLeft = ((HorizontalScrollView) view.getParent()).getScrollX();
                    oriRect.left -= scrollViewLeft;
                }
                // Moves on to the ViewPager itself, so the offset of the ViewPager's direct child
                // inside the pager is not added to the total.
                if (null != view.getParent() && view.getParent() instanceof ViewPager) {
                    view = (View) view.getParent();
                }
            }
            // child width & height
            oriRect.right = oriRect.left + this.highlightView.getMeasuredWidth();
            // Width and height come from the last measure pass, not from the hit rects that were
            // summed.
            oriRect.bottom = oriRect.top + this.highlightView.getMeasuredHeight();
        }
        // extra space
        rect.left = oriRect.left - this.padding;
        // For example, offset (10, 120), size 100×40 and padding 8 give the rectangle (2, 112,
        // 118, 168).
        rect.top = oriRect.top - this.padding;
        rect.right = oriRect.right + this.padding;
        rect.bottom = oriRect.bottom + this.padding;
        return rect;
    }

}
