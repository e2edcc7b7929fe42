/*
 * Computes the value stops for a chart axis and stores them on the ChartAxis in field b. Entry
 * point a may first replace the caller's min and max with the data values at the top and bottom
 * edges of the viewport rectangle, read through ValueTransformer c. It then calls b, which picks a
 * rounded interval and fills b.entries, b.minLabelCount and b.digits. The constructor prepares
 * four Paint objects for subclasses, but only when a viewport handler is given.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class AxisRenderer extends BaseHolder {
    public ValueTransformer c;
    public ChartAxis b;
    public Paint e;
    public Paint d;
    public Paint f;
    public Paint g;

    /**
     * When viewPortHandler is null, all four paints stay null, so subclasses must not draw with
     * them in that case.
     */
    public AxisRenderer(HolderDelegate viewPortHandler, ValueTransformer trans,
               ChartAxis axis) {
        super(viewPortHandler);
        this.c = trans;
        this.b = axis;

        if (viewPortHandler != null) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            e = new Paint(1);
            d = new Paint();
            d.setColor(Color.GRAY);
            d.setStrokeWidth(1f);
            d.setStyle(Paint.Style.STROKE);
            // Alpha 90 out of 255 makes the gray stroke mostly transparent.
            d.setAlpha(90);

            f = new Paint();
            f.setColor(Color.BLACK);
            f.setStrokeWidth(1f);
            f.setStyle(Paint.Style.STROKE);
            g = new Paint(1);
            g.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * The passed dataMin and dataMax are used unchanged unless delegate.a() is above 10 and
     * delegate.c() is false. In that case they come from the viewport: p1 is the transformed
     * top-left corner and p2 is the bottom-left one. When not inverted, the minimum is p2.c from
     * the bottom edge and the maximum is p1.c from the top edge. Inverted swaps the two.
     */
    public void a(float dataMin, float dataMax, boolean inverted) {
        if (delegate != null && delegate.a() > 10 && !delegate.c()) {
            ValueTransformer trans = c;
            RectF rect = delegate.b;
            ra0 p1 = trans.b(rect.left, rect.top);
            ValueTransformer trans2 = c;
            RectF rect2 = delegate.b;
            ra0 p2 = trans2.b(rect2.left, rect2.bottom);
            dataMin = !inverted ? (float) p2.c : (float) p1.c;
            dataMax = !inverted ? (float) p1.c : (float) p2.c;

            // Both points are handed to ra0.d.c only after their c values have been copied out,
            // and they are not read again.
            ra0.d.c(p1);
            ra0.d.c(p2);
        }

        b(dataMin, dataMax);
    }

    public void b(float min, float max) {
        int labelCount = b.labelCount;

        double range = Math.abs(max - min);

        // A zero label count, or a range that is empty or infinite, leaves zero entries, so
        // nothing is drawn on the axis.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            b.entries = new float[0];
            b.centeredEntries = new float[0];
            b.minLabelCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = va0.g(rawInterval);
        double intervalMagnitude = va0.g(
                Math.pow(10, (int) Math.log10(interval)));
        // The leading digit of the interval decides the rounding. For example, an interval of 70
        // whose magnitude comes back as 10 gives digit 7, which is above 5, so the interval
        // becomes 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // force label count
        if (b.forceLabels) {

            // A forced count spreads the labels evenly from min to max, ignoring the rounded
            // interval. For example, min 0, max 100 and 5 labels gives an interval of 25 and
            // entries 0, 25, 50, 75, 100.
            interval = (float) range / (labelCount - 1);
            b.minLabelCount = labelCount;
            // The array is only grown and never shrunk, so only the first minLabelCount slots are
            // valid.
            if (b.entries.length < labelCount) {
                b.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                b.entries[i] = v;
                v += interval;
            }

        } else {

            // first is the smallest multiple of the interval at or above min. For example, min 3
            // with interval 10 gives 10.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;

            double last;
            if (interval == 0.0) {
                last = 0.0;
            } else {
                last = Math.floor(max / interval) * interval;
                if (last != Double.POSITIVE_INFINITY) {
                    // Step to the next representable double away from zero
                    double value = last + 0.0;
                    // Nudging last one representable step away from zero keeps the loop below from
                    // dropping the final stop. For example, max 100 with interval 10 gives last
                    // 100, and the nudge lets an accumulated sum that lands a hair above 100 still
                    // count.
                    last = Double.longBitsToDouble(Double.doubleToRawLongBits(value) + (value >= 0.0 ? 1L : -1L));
                }
            }

            double f;
            int i;
            int n;
            if (interval != 0.0) {
                // This only counts the stops. The values are written in the next loop.
                for (f = first, n = 0; f <= last; ++n) {
                    f += interval;
                }
            } else
                n = 0;

            b.minLabelCount = n;

            if (b.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                b.entries = new float[n];
            }

            for (f = first, i = 0; i < n; ++i) {

                // This turns a -0.0 produced by the ceil step into 0.0, so the label does not
                // print as "-0".
                if (f == 0.0) { // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;
                }

                b.entries[i] = (float) f;
                f += interval;
            }

        }

        // Digits follow the interval size. For example, an interval of 0.05 gives ceil(1.30) = 2
        // decimal places, and an interval of 1 or more gives 0.
        if (interval < 1) {
            this.b.digits = (int) Math.ceil(-Math.log10(interval));
        } else
            this.b.digits = 0;

    }

}
