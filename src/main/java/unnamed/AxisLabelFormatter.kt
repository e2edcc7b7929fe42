/*
 * Formats axis values by scaling them with getUnitDivisor and printing one decimal plus the unit
 * suffix in US locale. Zero prints as plain 0, and a fixed character is added after every label.
 */
package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

class AxisLabelFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val divisor = getUnitDivisor(value)
        val numberFormat = if (value == 0f) "0" else "%.1f%s".format(Locale.US, value / divisor, getUnitSuffix(divisor))
        return "%s\u0111".format(numberFormat)
    }
}
