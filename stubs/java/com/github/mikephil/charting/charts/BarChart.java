// Stand-in for MPAndroidChart (not served): only the members the app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarRenderer(mAnimator, mViewPortHandler);
    }

    public BarData getBarData() { return mData; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    private float halfBar() { return mData == null ? 0.5f : mData.getBarWidth() / 2f; }

    @Override
    protected float dataXMin() { return super.dataXMin() - halfBar(); }

    @Override
    protected float dataXMax() { return super.dataXMax() + halfBar(); }

    @Override
    protected void calcAxes() {
        if (!mAxisLeft.isAxisMinCustom()) mAxisLeft.setAxisMinimum(Math.min(0f, mData.getYMin()));
        super.calcAxes();
    }

    @Override
    protected boolean isInHighlightReach(Highlight h, float touchX, float xValue) {
        return Math.abs(h.getX() - xValue) <= halfBar();
    }

    private RectF barRect(float x, float yFrom, float yTo) {
        float half = halfBar();
        return new RectF(getPixelForX(x - half), getPixelForY(yTo), getPixelForX(x + half), getPixelForY(yFrom));
    }

    private class BarRenderer extends DataRenderer {
        private final Paint shadowPaint;

        BarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(animator, viewPortHandler);
            shadowPaint = new Paint();
            shadowPaint.setColor(Color.rgb(215, 215, 215));
        }

        @Override
        public void drawData(Canvas c) {
            for (IBarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (mDrawBarShadow) {
                        c.drawRect(barRect(e.getX(), mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum), shadowPaint);
                    }
                    float[] vals = e.getYVals();
                    if (vals == null) {
                        RectF r = barRect(e.getX(), 0f, e.getY() * mAnimator.getPhaseY());
                        GradientColor gradient = set.getGradientColor();
                        mRenderPaint.setShader(gradient == null ? null : new LinearGradient(r.left, r.top, r.left, r.bottom,
                                gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
                        mRenderPaint.setColor(set.getColor(i));
                        c.drawRect(r, mRenderPaint);
                        mRenderPaint.setShader(null);
                    } else {
                        float base = 0f;
                        for (int k = 0; k < vals.length; k++) {
                            float top = base + vals[k] * mAnimator.getPhaseY();
                            mRenderPaint.setColor(set.getColor(k));
                            c.drawRect(barRect(e.getX(), base, top), mRenderPaint);
                            base = top;
                        }
                    }
                }
            }
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            for (Highlight h : indices) {
                IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                if (set == null || !set.isHighlightEnabled()) continue;
                RectF r = barRect(h.getX(), 0f, h.getY());
                h.setDraw(r.centerX(), r.top);
                mHighlightPaint.setStyle(Paint.Style.FILL);
                int color = set.getHighLightColor();
                mHighlightPaint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
                c.drawRect(r, mHighlightPaint);
            }
        }
    }
}
