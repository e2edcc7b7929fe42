// Stand-in for MPAndroidChart (not served): only the members the app calls, written from its callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int highLightAlpha = 120;
    private GradientColor gradientColor;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override public int getHighLightAlpha() { return highLightAlpha; }

    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }

    @Override public GradientColor getGradientColor() { return gradientColor; }

    public void setGradientColor(GradientColor gradientColor) { this.gradientColor = gradientColor; }
}
