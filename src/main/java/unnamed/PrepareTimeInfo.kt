/*
 * Gson-mapped pair of a preparation time type byte and a maximum preparation time.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PrepareTimeInfo {
    @SerializedName("type")
    var type: Byte = 0
        private set

    @SerializedName("max_prepare_time")
    var maxPrepareTime: Int = 0
        private set
}
