/*
 * Shrinks compound drawables so none is wider than maxDrawableWidth or taller than
 * maxDrawableHeight, keeping each drawable's aspect ratio. The limits come from XML attributes,
 * and a value of 0 or less turns that limit off. Scaling runs once at construction when a limit is
 * set, and again whenever drawables are set by resource ID through the overridden setter.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dornelia.foody.nowmerchant.R;


/**
 * Custom `AppCompatTextView` to force compound Drawables to be scaled.
 */
public class TextViewDrawableSize extends AppCompatTextView {

    public int maxDrawableWidth;
    public int maxDrawableHeight;

    public TextViewDrawableSize(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawableSize, 0, 0);
        boolean forceScaleOnRelative;
        try {
            maxDrawableWidth = a.getDimensionPixelSize(R.styleable.TextViewDrawableSize_maxDrawableWidth, -1);
            maxDrawableHeight = a.getDimensionPixelSize(R.styleable.TextViewDrawableSize_maxDrawableHeight, -1);
            // True selects start/end drawables instead of left/right for both reading and setting
            // back.
            forceScaleOnRelative = a.getBoolean(R.styleable.TextViewDrawableSize_forceScaleOnRelative, false);
        } finally {
            a.recycle();
        }

        // Without any positive limit there is nothing to scale.
        if (maxDrawableWidth > 0 || maxDrawableHeight > 0) {
            applyDrawableSize(forceScaleOnRelative);
        }
    }

    public final void applyDrawableSize(boolean flagOnRelative) {
        Drawable[] drawables = flagOnRelative ? getCompoundDrawablesRelative() : getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                // Height over width, used to derive one side from the other once a limit clips it.
                float aspectRatio = (float) bounds.height() / (float) bounds.width();
                float newWidth = bounds.width(), newHeight = bounds.height();
                // Width is clipped first, then height, so both limits hold at the end. A 100x50
                // drawable with max width 40 becomes 40x20; with max height 10 as well it then
                // becomes 20x10.
                if (maxDrawableWidth > 0 && newWidth > maxDrawableWidth) {
                    newWidth = maxDrawableWidth;
                    newHeight = aspectRatio * newWidth;
                }
                if (maxDrawableHeight > 0 && newHeight > maxDrawableHeight) {
                    newHeight = maxDrawableHeight;
                    newWidth = newHeight / aspectRatio;
                }

                //Override Rect
                bounds.right = Math.round(newWidth);
                bounds.bottom = Math.round(newHeight);
                drawable.setBounds(bounds);
            }
        }
        if (flagOnRelative) {
            // Set back so the view uses the changed bounds when it lays out the text.
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        // The super call sets intrinsic bounds first; scaling then shrinks them, and with no
        // positive limit the sizes stay unchanged.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        applyDrawableSize(false); // ignore flag on relative when called with left/top/right/bottom
    }
}
