/*
 * Holds the settings and computed range of a chart axis. The constructor fills in the style and
 * label defaults. calculate turns the data bounds into mAxisMinimum, mAxisMaximum and mAxisRange,
 * except on a side whose custom flag is set. Label text comes from the entries array, passed
 * through a value formatter that is rebuilt lazily so its decimal places follow digits.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartAxis extends ChartComponent {

    public ChartAxis() {
        super();
        gridColor = Color.GRAY;
        gridLineWidth = 1f;
        axisLineColor = Color.GRAY;
        axisLineWidth = 1f;
        entries = new float[]{};
        centeredEntries = new float[]{};
        labelCount = 6;
        granularity = 1f;
        forceLabels = false;
        drawGridLines = true;
        drawAxisLine = true;
        drawLabels = true;
        drawLimitLinesBehindData = true;
        mAxisMinimum = 0f;
        mAxisMaximum = 0f;
        mAxisRange = 0f;
        textSize = ChartUtils.convertDpToPixel(10f);
        xOffset = ChartUtils.convertDpToPixel(5f);
        yOffset = ChartUtils.convertDpToPixel(5f);
        mLimitLines = new ArrayList<>();
    }

    public int entryCount;
    public int digits;
    /**
     * When set, calculate keeps the stored bound on that side instead of deriving it from the
     * data; setAxisMinimum sets the min flag.
     */
    public boolean mAxisMaxCustom = false;
    public boolean mAxisMinCustom = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;
    public float mSpaceMin = 0f;
    public float mSpaceMax = 0f;
    public AxisValueFormatter valueFormatter;
    public int gridColor;
    public float gridLineWidth;
    public int axisLineColor;
    public float axisLineWidth;
    public float[] entries;
    public float[] centeredEntries;
    public int labelCount;
    public float granularity;
    public boolean forceLabels;
    public boolean drawGridLines;
    public boolean drawAxisLine;
    public boolean drawLabels;
    public boolean drawLimitLinesBehindData;
    public List<LimitLine> mLimitLines;

    /**
     * Bounds come from the data widened by the space margins, e.g. dataMin 2, dataMax 8, mSpaceMin
     * 0.5, mSpaceMax 0.5 give min 1.5, max 8.5 and range 7; a side whose custom flag is set keeps
     * its stored value instead.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mAxisMinCustom
                ? mAxisMinimum
                : dataMin - mSpaceMin;
        float max = mAxisMaxCustom
                ? mAxisMaximum
                : dataMax + mSpaceMax;
        float range = Math.abs(max - min);
        // A zero span is widened by one on each side, e.g. data 5..5 with no margins gives 4..6
        // and range 2, so the range used for scaling is never zero.
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    // Return label string at specified index
    public String getFormattedLabel(int index) {
        // Indexes outside entries give an empty string rather than throwing.
        if (index < 0 || index >= entries.length) {
            return "";
        }
        return getValueFormatter().format(entries[index]);
    }

    // Return longest formatted label from axis entries
    public String getLongestLabel() {
        String longest = "";
        // Compares by character count and keeps the first of equal-length labels; with no entries
        // the result is the empty string.
        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }

    public AxisValueFormatter getValueFormatter() {
        // A null formatter, or a DecimalValueFormatter whose decimalPlaces no longer equals
        // digits, is replaced; a formatter of any other type set through setValueFormatter is kept
        // unchanged whatever digits is.
        if (valueFormatter == null ||
                ((valueFormatter instanceof DecimalValueFormatter)
                        && ((DecimalValueFormatter) valueFormatter).decimalPlaces != digits)) {
            valueFormatter = new DecimalValueFormatter(digits);
        }
        return valueFormatter;
    }

    public void setAxisMinimum(float min) {
        mAxisMinCustom = true;
        mAxisMinimum = min;
        // The range is taken against the currently stored maximum, which may not reflect the data
        // until calculate runs again.
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setLabelCount(int count, boolean force) {
        // Clamps the count into 2..25, e.g. 40 becomes 25 and 0 becomes 2.
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        labelCount = count;
        forceLabels = false;
        forceLabels = force;
    }

    public void setValueFormatter(AxisValueFormatter f) {
        valueFormatter = f;
    }
}
