/*
 * Helpers that format and clean numeric text. The grouped formatter is built lazily and shared, so
 * its grouping flag stays as the last caller set it.
 */
package unnamed

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object NumberFormatUtils {
    private var groupedFormat: DecimalFormat? = null
    /**
     * Keeps one decimal, rounding down: 2.79 formats as "2.7".
     */
    val floorFormat = DecimalFormat("#.#").apply { roundingMode = RoundingMode.FLOOR }

    @JvmStatic
    fun formatIntegerPart(oldText: String): String {
        return try {
            var decimalPart = ""
            var integerPart = oldText
            val index = integerPart.lastIndexOf(".")
            // index > 0 leaves a leading dot alone, so ".5" is treated as all integer part;
            // "1234.56" splits into "1234" and ".56", dot kept.
            if (index > 0) {
                integerPart = oldText.substring(0, index)
                decimalPart = oldText.substring(index)
            }
            UIUtils.formatParsedString(integerPart) + decimalPart
        } catch (ignore: Throwable) {
            ""
        }

    }

    fun clampPercent(input: String?): String {
        val value = JsonUtils.parseFloatOrZero(input).toInt()
        return when {
            // 150 gives "100", 0 gives an empty string, 42.9 truncates to "42", and negatives such
            // as -5 pass through.
            value > 100 -> "100"
            value == 0 -> ""
            else -> value.toString()
        }
    }

    @JvmStatic
    fun getGroupedFormat(grouping: Boolean): DecimalFormat {
        if (groupedFormat == null) {
            // Separators are fixed to ',' and '.' whatever the locale: 1234567 gives "1,234,567"
            // with grouping on and "1234567" with it off.
            groupedFormat = DecimalFormat("#,##0")
            val symbol = DecimalFormatSymbols()
            symbol.groupingSeparator = ','
            symbol.decimalSeparator = '.'
            (groupedFormat as DecimalFormat).decimalFormatSymbols = symbol
        }
        return (groupedFormat as DecimalFormat).also { it.isGroupingUsed = grouping }
    }

    @JvmStatic
    fun trimAndRemoveCommas(input: String?):String {
        return try {
            val inputString = input ?: ""
            // Trims every character at or below a space, control characters included.
            val trimmed = inputString.trim { it <= ' ' }
            trimmed.replace(",","")
        } catch (ignore: Throwable) {
            ""
        }
    }
}
