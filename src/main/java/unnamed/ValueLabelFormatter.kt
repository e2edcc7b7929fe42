package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

class ValueLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Every label goes through the shared grouped NumberFormatUtils format.
        return NumberFormatUtils.getGroupedFormat(true).format(value)
    }
}
