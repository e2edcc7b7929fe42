package unnamed


import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable pair: value is always present, while text may be null.
 */
class ValueText(@SerializedName("value")
                                 val value: Double,
                                 @SerializedName("text")
                                 val text: String?) : Serializable
