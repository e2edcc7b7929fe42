package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

class ValueLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Every label goes through the shared MathUtils.formatter instance.
        return MathUtils.formatter.format(value)
    }
}
