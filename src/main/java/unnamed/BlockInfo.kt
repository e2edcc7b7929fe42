/*
 * Gson-mapped record of type "block" holding a block count and rate.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BlockInfo : TaskRecord("block") {

    @SerializedName("blockCount")
    var blockCount: Int = 0

    @SerializedName("blockRate")
    var blockRate: Double = 0.0
}
