/*
 * A record tagged "vm" carrying optional memory use and rate, named vmUsed and vmRate for Gson.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class VmMetricsRecord : TaskRecord(
    "vm"
) {
    @SerializedName("vmUsed")
    var usedMemory: Long? = null
    @SerializedName("vmRate")
    var rate: Double? = null
}
