package com.dornelia.foody.express.ui.view.tsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A short notice that drops in at the top of a screen and goes away by itself.
 */
public class ExTSBTSnackbar {
    /** Length of a short notice, in the duration field. */
    public static final int LENGTH_SHORT = -1;
    /** Length of a long notice, in the duration field. */
    public static final int LENGTH_LONG = 0;
    /** A notice that stays until it is dismissed. */
    public static final int LENGTH_INDEFINITE = -2;

    /** The notice on screen now, if any; a new one replaces it. */
    public static Object callback;

    public final ViewGroup parent;
    public final SnackbarLayout view;
    public int duration = LENGTH_SHORT;

    public ExTSBTSnackbar(ViewGroup parent) {
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        this.parent = parent;
        this.view = new SnackbarLayout(parent.getContext());
    }

    public void show() {
        if (callback instanceof ExTSBTSnackbar) {
            ((ExTSBTSnackbar) callback).dismiss();
        }
        callback = this;
        ViewGroup.LayoutParams params = parent instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(view, params);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500L : 2750L);
        }
    }

    public void dismiss() {
        parent.removeView(view);
        if (callback == this) {
            callback = null;
        }
    }

    public static class SnackbarLayout extends LinearLayout {
        public final TextView messageView;

        public SnackbarLayout(Context context) {
            super(context);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            addView(messageView);
        }

        public TextView getMessageView() {
            return messageView;
        }
    }
}
