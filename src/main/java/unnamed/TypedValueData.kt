/*
 * Gson model for a type byte and a double value.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TypedValueData(@SerializedName("type") private val type: Byte,
                     @SerializedName("value") private val value: Double)
