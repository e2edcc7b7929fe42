/*
 * Gson-mapped transaction filter holding a status code and a from/to time range, each zero by
 * default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TransactionFilter {
    @SerializedName("status") val status: Byte = 0
    @SerializedName("from_time") val fromTime: Long = 0
    @SerializedName("to_time") val toTime: Long = 0
}
