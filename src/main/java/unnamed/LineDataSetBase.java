/*
 * Base line-chart data set whose drawing options live in public fields, each returned unchanged by
 * a getter for renderers to read. The constructor passes the entries and label to EntryDataSet and
 * sets defaults, with circles and fill enabled and circle holes off; callers change an option by
 * writing its field.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class LineDataSetBase extends EntryDataSet implements FillableDataSet, HighlightableDataSet {
    public Drawable fillDrawable;
    public boolean drawCircles;
    public boolean drawFilled;
    public float fillAlpha;
    public int color;
    public int circleColor;
    public float circleRadius;
    public boolean drawCircleHole;

    public LineDataSetBase(List list, String label) {
        super(list, label);
        this.drawCircles = true;
        this.drawFilled = true;
        this.fillAlpha = 0.5f;
        this.fillAlpha = ChartUtils.dpToPx(0.5f);
        this.color = Color.rgb(140, 234, 255);
        this.circleColor = 85;
        this.circleRadius = 2.5f;
        this.drawCircleHole = false;
    }

    @Override
    public boolean isDrawCircleHole() {
        return this.drawCircleHole;
    }

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public int getCircleColor() {
        return this.circleColor;
    }

    @Override
    public float getCircleRadius() {
        return this.circleRadius;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return this.drawCircles;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return this.drawFilled;
    }

    @Override
    public float getFillAlpha() {
        return this.fillAlpha;
    }

    @Override
    public Drawable getFillDrawable() {
        // Null unless a caller assigns fillDrawable; nothing in this class sets it.
        return this.fillDrawable;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        // Returns null, so this data set offers no dash pattern to callers.
        return null;
    }
}
