/*
 * Formats float values with thousands grouping and a fixed number of decimals. For example,
 * decimalPlaces 2 builds the pattern "###,###,###,##0.00", and 0 builds a pattern with no decimal
 * point.
 */
package unnamed;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends AxisValueFormatter {
    public int decimalPlaces;
    public DecimalFormat formatter;

    public DecimalValueFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer b = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0)
                b.append(".");
            b.append("0");
        }

        String format = "###,###,###,##0" + b.toString();
        formatter = new DecimalFormat(format);
    }

    @Override
    public String format(float value) {
        return formatter.format(value);
    }

}
