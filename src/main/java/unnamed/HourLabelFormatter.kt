/*
 * Labels chart values by passing the truncated Int and 'h' to CommonUtils2.appendIntChar.
 */
package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

class HourLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return CommonUtils2.appendIntChar(StringBuilder(), value.toInt(), 'h')
    }
}
