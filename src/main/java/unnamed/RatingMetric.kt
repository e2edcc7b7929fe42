/*
 * Gson model of one rating metric with its thresholds and text. getFormattedValue renders value
 * with at most one decimal, followed by the unit.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

class RatingMetric {
    @SerializedName("type")
    var type: Byte = 0

    @SerializedName("value")
    var value = 0f

    @SerializedName("unit")
    var unit: String? = null

    @SerializedName("max_value")
    var maxValue = 0f

    @SerializedName("happy_value")
    var happyValue = 0f

    @SerializedName("sad_value")
    var sadValue = 0f

    @SerializedName("description")
    var description: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("is_new")
    var isNew: Boolean = false

    @SerializedName("recommend_value")
    val recommendValue = MinMaxRange()

    fun getFormattedValue(): String {

        // A zero value of type 3 is shown as N/A rather than as 0.
        return if (value == 0f && type == 3.toByte()) {
            "N/A"
        } else {
            // Parsing value.toString() avoids float binary noise: 4.25f rounds half up to 4.3,
            // 4.0f strips to 4, and toPlainString keeps 10 from becoming 1E+1.
            val number3digits = BigDecimal(value.toString())
            val number2digits =
                number3digits.setScale(1, RoundingMode.HALF_UP).stripTrailingZeros()
            val plainString = number2digits.toPlainString()
            String.format("%s%s", plainString, unit ?: "")
        }
    }
}
