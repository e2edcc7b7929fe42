/*
 * Gson-mapped action message with a numeric type, a data type label and free-form data and extra
 * JSON objects, all of them nullable.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ActionPayload {
    @field:SerializedName("type") val type: Int? = null
    @field:SerializedName("data_type") val dataType: String? = null
    @field:SerializedName("data") val data: JsonObject? = null
    @field:SerializedName("extra") val extra: JsonObject? = null
}
