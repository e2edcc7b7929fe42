package com.dornelia.foody.express.ui.order;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that can refuse gestures starting inside touchBounds. With touchBounds
 * null it behaves like its superclass.
 */
public class RestrictableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public boolean touchBlocked = false;
    public Rect touchBounds;

    public RestrictableBottomSheetBehavior() {
        super();
    }

    public RestrictableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // A gesture that starts inside touchBounds is ignored until the next ACTION_DOWN
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Coordinates are truncated to int. Rect.contains includes the left and top edges but
            // not the right and bottom.
            touchBlocked =
                    (touchBounds != null) && touchBounds.contains((int) event.getX(), (int) event.getY());
        }
        // While blocked, the super call is never made, so the superclass sees none of these events.
        return !touchBlocked && super.onInterceptTouchEvent(parent, child, event);
    }
}
