/*
 * Describes how a line chart data set is drawn: colors, line and circle sizes, dash effect, curve
 * mode, value formatting, fill and visibility.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.LineDataSet;

public interface LineDataSetStyle extends DataSetStyle<ChartEntry> {
    float getCircleRadius();

    int getCircleCount();

    int getColor();

    int getColorAt(int i);

    float getHighlightLineWidth();

    LineDataSet.Mode getLineMode();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    LineValueFormatter getValueFormatter();

    boolean isDrawFilled();

    boolean isDrawValues();

    boolean isVisible();
}
