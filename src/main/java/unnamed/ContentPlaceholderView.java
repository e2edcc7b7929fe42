/*
 * Placeholder for ConstraintLayout that stands in for another view picked by id. setContentId
 * hides the picked sibling and makes the previously held content visible again.
 * updateContentLayout copies values from the content's constraint data onto this view's wherever
 * the DimensionBehaviour is not FIXED. At design time onDraw paints a grey box with a centered
 * question mark.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ContentPlaceholderView extends View {
    public int contentId;
    public View content;
    public int emptyVisibility;

    public ContentPlaceholderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Copies the content's size onto this view for each dimension that is not fixed.
    public void updateContentLayout() {
        if (content == null) {
            return;
        }
        // Both casts need this view and its content to sit inside a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) content.getLayoutParams();
        contentParams.q0.i0 = 0;
        ConstraintWidget.DimensionBehaviour behaviour = layoutParams.q0.m();
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        if (behaviour != fixed) {
            layoutParams.q0.T(contentParams.q0.u());
        }
        if (layoutParams.q0.t() != fixed) {
            layoutParams.q0.O(contentParams.q0.l());
        }
        contentParams.q0.i0 = 8;
    }

    public View getContent() {
        return content;
    }

    public int getEmptyVisibility() {
        return emptyVisibility;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the layout editor preview draws anything; on a device the view stays blank.
        if (isInEditMode()) {
            canvas.drawRGB(223, 223, 223);
            Paint paint = new Paint();
            paint.setARGB(255, 210, 210, 210);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
            Rect rect = new Rect();
            canvas.getClipBounds(rect);
            paint.setTextSize((float) rect.height());
            // Width and height are saved first because getTextBounds overwrites rect with the
            // glyph bounds; the text size already equals the clip height.
            int height = rect.height();
            int width = rect.width();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds("?", 0, 1, rect);
            // For a 200x100 clip and glyph bounds with left 2 and width 40, x = 100 - 20 - 2 = 78,
            // which centers the glyph under the LEFT alignment set last; y centers it the same way
            // from height and bottom.
            canvas.drawText("?", ((((float) width) / 2.0f) - (((float) rect.width()) / 2.0f)) - ((float) rect.left), ((((float) height) / 2.0f) + (((float) rect.height()) / 2.0f)) - ((float) rect.bottom), paint);
        }
    }

    public void setContentId(int id) {
        if (contentId == id) {
            return;
        }
        if (content != null) {
            content.setVisibility(0);
            ((ConstraintLayout.LayoutParams) content.getLayoutParams()).f0 = false;
            content = null;
        }
        contentId = id;
        // -1 means no content; any other id is looked up in the parent, which must be a View, and
        // the found view is hidden with GONE but not stored in content.
        if (contentId != -1) {
            View findViewById = ((View) getParent()).findViewById(id);
            if (findViewById != null) {
                findViewById.setVisibility(8);
            }
        }
    }

    public void setEmptyVisibility(int visibility) {
        emptyVisibility = visibility;
    }
}
