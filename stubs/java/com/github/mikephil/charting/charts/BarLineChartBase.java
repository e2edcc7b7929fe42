// Stand-in for MPAndroidChart (not served): only the members the app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

/** A chart with an x axis at the bottom or top and a left and right y axis. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDragEnabled;
    protected boolean mScaleEnabled;
    protected boolean mPinchZoom;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisPaint;
    protected float mVisibleXRangeMaximum;
    protected float mVisibleXRangeMinimum;
    /** Left end of the visible x window, moved by dragging. */
    protected float mViewXMin;
    protected BarLineChartTouchListener mChartTouchListener;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDragEnabled = true;
        mScaleEnabled = true;
        mVisibleXRangeMaximum = Float.MAX_VALUE;
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis.setTextSize(10f);
        mAxisLeft.setTextSize(10f);
        mAxisRight.setTextSize(10f);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isScaleEnabled() { return mScaleEnabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoom; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public void setBorderColor(int color) { mBorderPaint.setColor(color); }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    @Override
    public void setData(T data) {
        super.setData(data);
        mViewXMin = dataXMin();
    }

    /** Left end of the data's x range (bars add half a bar). */
    protected float dataXMin() {
        return mData == null ? 0f : mData.getXMin();
    }

    protected float dataXMax() {
        return mData == null ? 0f : mData.getXMax();
    }

    protected float visibleXRange() {
        float range = Math.max(dataXMax() - dataXMin(), 0f);
        range = Math.max(range, mVisibleXRangeMinimum);
        range = Math.min(range, mVisibleXRangeMaximum);
        return range <= 0f ? 1f : range;
    }

    /** Moves the x window by a distance in pixels (positive moves it right). */
    public void scrollByPixels(float dx) {
        float perPixel = visibleXRange() / Math.max(1f, mViewPortHandler.contentWidth());
        float max = Math.max(dataXMin(), dataXMax() - visibleXRange());
        mViewXMin = Math.max(dataXMin(), Math.min(max, mViewXMin + dx * perPixel));
        invalidate();
    }

    public float getPixelForX(float x) {
        return mViewPortHandler.contentLeft() + (x - mViewXMin) / visibleXRange() * mViewPortHandler.contentWidth();
    }

    public float getValueForPixelX(float px) {
        return mViewXMin + (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth()) * visibleXRange();
    }

    public float getPixelForY(float y) {
        YAxis axis = mAxisLeft;
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        return mViewPortHandler.contentBottom() - (y - axis.mAxisMinimum) / range * mViewPortHandler.contentHeight();
    }

    /** The entry nearest to a touch, or null when none is close enough. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float xValue = getValueForPixelX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float d = Math.abs(e.getX() - xValue);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (best == null || !isInHighlightReach(best, x, xValue)) return null;
        return best;
    }

    protected boolean isInHighlightReach(Highlight h, float touchX, float xValue) {
        return Math.abs(getPixelForX(h.getX()) - touchX) <= Utils.convertDpToPixel(mMaxHighlightDistance);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (!mTouchEnabled || mData == null) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    protected void calcAxes() {
        float yMin = mData == null ? 0f : mData.getYMin();
        float yMax = mData == null ? 1f : mData.getYMax();
        mAxisLeft.calculate(Math.min(yMin, 0f) == 0f ? yMin : yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        if (mAxisLeft.mAxisRange != 0f && !mAxisLeft.isAxisMaxCustom() && !mAxisLeft.isForceLabelsEnabled()) {
            float interval = Utils.roundToNextSignificant(mAxisLeft.mAxisRange / Math.max(1, mAxisLeft.getLabelCount() - 1));
            if (interval > 0f) {
                mAxisLeft.mAxisMaximum = (float) Math.ceil(mAxisLeft.mAxisMaximum / interval) * interval;
                mAxisLeft.mAxisRange = Math.abs(mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
            }
        }
    }

    protected void calcOffsets() {
        mAxisPaint.setTextSize(Math.max(mAxisLeft.getTextSize(), mXAxis.getTextSize()));
        float left = Utils.convertDpToPixel(8f);
        float right = Utils.convertDpToPixel(8f);
        float top = Utils.convertDpToPixel(8f);
        float bottom = Utils.convertDpToPixel(8f);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float widest = 0f;
            for (float v : yLabelValues(mAxisLeft)) {
                widest = Math.max(widest, mAxisPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(v)));
            }
            left += widest + mAxisLeft.getXOffset() + Utils.convertDpToPixel(4f);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mAxisPaint.getFontSpacing() + Utils.convertDpToPixel(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += h; else bottom += h;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, right, bottom);
    }

    protected float[] yLabelValues(YAxis axis) {
        int count = Math.max(2, axis.getLabelCount());
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = axis.mAxisMinimum + axis.mAxisRange * i / (count - 1);
        }
        return values;
    }

    protected float[] xLabelValues() {
        float range = visibleXRange();
        int count = Math.max(2, mXAxis.getLabelCount());
        float step = Math.max(1f, (float) Math.ceil(range / count));
        int n = (int) (range / step) + 1;
        float[] values = new float[n];
        float start = (float) Math.ceil(mViewXMin);
        for (int i = 0; i < n; i++) values[i] = start + i * step;
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) return;
        calcAxes();
        calcOffsets();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        drawYAxis(canvas);
        drawXAxis(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        drawMarkers(canvas);
    }

    protected void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) return;
        mAxisPaint.setStrokeWidth(1f);
        mAxisPaint.setTextSize(mAxisLeft.getTextSize());
        mAxisPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yLabelValues(mAxisLeft)) {
            float py = getPixelForY(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), py, mViewPortHandler.contentRight(), py, mAxisPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(v),
                        mViewPortHandler.contentLeft() - Utils.convertDpToPixel(4f) - mAxisLeft.getXOffset(),
                        py + mAxisPaint.getTextSize() / 3f, mAxisPaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    protected void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : xLabelValues()) {
            float px = getPixelForX(v);
            if (px < mViewPortHandler.contentLeft() - 1f || px > mViewPortHandler.contentRight() + 1f) continue;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mXAxis.getTextColor());
                float ty = top ? axisY - Utils.convertDpToPixel(4f) : axisY + mAxisPaint.getFontSpacing();
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(v), px, ty, mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), axisY, mViewPortHandler.contentRight(), axisY, mAxisPaint);
        }
    }
}
