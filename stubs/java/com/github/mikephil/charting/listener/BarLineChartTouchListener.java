// Stand-in for MPAndroidChart (not served): only the members the app calls, written from its callers.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/** Taps select the nearest value (a second tap on it clears the selection); drags scroll the x window. */
public class BarLineChartTouchListener implements View.OnTouchListener {
    protected final BarLineChartBase<?> mChart;
    protected final Matrix mMatrix;
    private final float dragTriggerDist;
    private float startX;
    private float startY;
    private float lastX;
    private boolean dragging;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        mChart = chart;
        mMatrix = touchMatrix;
        dragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null || !mChart.isTouchEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = lastX = event.getX();
                startY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - startX, event.getY() - startY) > dragTriggerDist) {
                    dragging = mChart.isDragEnabled();
                }
                if (dragging) {
                    mChart.scrollByPixels(lastX - event.getX());
                    lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) performTap(event.getX(), event.getY());
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void performTap(float x, float y) {
        Highlight h = mChart.getHighlightByTouchPoint(x, y);
        Highlight[] current = mChart.getHighlighted();
        if (h == null || (current != null && current.length > 0 && h.equalTo(current[0]))) {
            mChart.highlightValue(null, true);
        } else {
            mChart.highlightValue(h, true);
        }
    }
}
