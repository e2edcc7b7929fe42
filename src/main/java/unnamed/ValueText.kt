package unnamed


import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable pair: value is always present, while text may be null.
 */
class ValueText(@SerializedName("value")
                                 val value: Double,
                                 @SerializedName("text")
                                 val text: String?) : Serializable {
    /** The server's text for the amount, or the amount itself when no text came. */
    fun format(): String = text ?: String.format(java.util.Locale.US, "%,.0f\u0111", value)
}
