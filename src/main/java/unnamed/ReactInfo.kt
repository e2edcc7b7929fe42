/*
 * Data holder for a "react" task record that Gson maps field by field; time fields start at -1,
 * numeric metrics at 0, and text and map fields at null. Private fields have no accessors, so
 * outside this class only reflection, such as Gson deserialization, can fill them. equals,
 * hashCode and toString each cover the same twenty declared fields and nothing from TaskRecord.
 */
package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Record tagged "react"; each field carries its key name in an SerializedName annotation.
 */
class ReactInfo : TaskRecord("react") {
    @SerializedName("moduleName")
    var moduleName: String? = null

    @SerializedName("bundleName")
    var bundleName: String? = null

    @SerializedName("propsString")
    var propsString:String? = null

    /**
     * This and the next three time fields hold -1 until assigned, so a recorded 0 stays distinct
     * from an unset value.
     */
    @SerializedName("createTime")
    var createTime: Long = -1

    @SerializedName("destroyTime")
    var destroyTime: Long = -1

    @SerializedName("bundleCost")
    var bundleCost: Long = -1

    @SerializedName("appearCost")
    var appearCost: Long = -1

    /**
     * Compared with Map.equals, so two maps with the same entries are equal whatever their map
     * type or order.
     */
    @SerializedName("stageCost")
    private var stageCost:Map<String,Long>? = null

    @SerializedName("uiFpsAvg")
    var uiFpsAvg = 0.0

    @SerializedName("jsFpsAvg")
    var jsFpsAvg = 0.0

    @SerializedName("jsBlockCount")
    var jsBlockCount = 0

    @SerializedName("nativeBlockCount")
    private var nativeBlockCount = 0

    @SerializedName("jsPingCount")
    private var jsPingCount = 0L

    @SerializedName("jsPingAverage")
    private var jsPingAverage = 0L

    @SerializedName("nativePingCount")
    private var nativePingCount = 0L

    @SerializedName("nativePingAverage")
    private var nativePingAverage = 0L

    @SerializedName("jsSmoothRate")
    var jsSmoothRate = 0.0

    @SerializedName("jsBlockRange")
    private var jsBlockRange:String? = null

    @SerializedName("nativeSmoothRate")
    var nativeSmoothRate = 0.0

    @SerializedName("nativeBlockRange")
    private var nativeBlockRange:String? = null


    override fun toString(): String {
        return "ReactInfo(moduleName=$moduleName, bundleName=$bundleName, propsString=$propsString, createTime=$createTime, destroyTime=$destroyTime, bundleCost=$bundleCost, appearCost=$appearCost, stageCost=$stageCost, uiFpsAvg=$uiFpsAvg, jsFpsAvg=$jsFpsAvg, jsBlockCount=$jsBlockCount, nativeBlockCount=$nativeBlockCount, jsPingCount=$jsPingCount, jsPingAverage=$jsPingAverage, nativePingCount=$nativePingCount, nativePingAverage=$nativePingAverage, jsSmoothRate=$jsSmoothRate, jsBlockRange=$jsBlockRange, nativeSmoothRate=$nativeSmoothRate, nativeBlockRange=$nativeBlockRange)"
    }

    /**
     * Hashes in the usual 31-based way: start from moduleName's hash (0 when null), then for each
     * later field multiply by 31 and add that field's hash, with a null field adding 0.
     */
    override fun hashCode(): Int {
        var result = moduleName?.hashCode() ?: 0
        result = 31 * result + (bundleName?.hashCode() ?: 0)
        result = 31 * result + (propsString?.hashCode() ?: 0)

        // Long.hashCode XORs the high and low 32 bits, e.g. the default -1L hashes to 0.
        result = 31 * result + createTime.hashCode()
        result = 31 * result + destroyTime.hashCode()
        result = 31 * result + bundleCost.hashCode()
        result = 31 * result + appearCost.hashCode()
        result = 31 * result + (stageCost?.hashCode() ?: 0)

        // Double.hashCode works on the bit pattern, matching the compareTo test in equals: NaN
        // always hashes the same, while 0.0 and -0.0 hash differently.
        result = 31 * result + uiFpsAvg.hashCode()
        result = 31 * result + jsFpsAvg.hashCode()
        // Int fields are added as their own value.
        result = 31 * result + jsBlockCount
        result = 31 * result + nativeBlockCount
        result = 31 * result + jsPingCount.hashCode()
        result = 31 * result + jsPingAverage.hashCode()
        result = 31 * result + nativePingCount.hashCode()
        result = 31 * result + nativePingAverage.hashCode()

        result = 31 * result + jsSmoothRate.hashCode()
        result = 31 * result + (jsBlockRange?.hashCode() ?: 0)
        result = 31 * result + (nativeSmoothRate.hashCode())
        result = 31 * result + (nativeBlockRange?.hashCode() ?: 0)
        return result
    }

    /**
     * An instance of any ReactInfo subclass can also compare equal. The four Double fields use
     * compareTo, so NaN equals NaN while 0.0 and -0.0 differ, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactInfo) return false

        return moduleName == other.moduleName
                && bundleName == other.bundleName
                && propsString == other.propsString
                && createTime == other.createTime
                && destroyTime == other.destroyTime
                && bundleCost == other.bundleCost
                && appearCost == other.appearCost
                && stageCost == other.stageCost
                && uiFpsAvg.compareTo(other.uiFpsAvg) == 0
                && jsFpsAvg.compareTo(other.jsFpsAvg) == 0
                && jsBlockCount == other.jsBlockCount
                && nativeBlockCount == other.nativeBlockCount
                && jsPingCount == other.jsPingCount
                && jsPingAverage == other.jsPingAverage
                && nativePingCount == other.nativePingCount
                && nativePingAverage == other.nativePingAverage
                && jsSmoothRate.compareTo( other.jsSmoothRate) == 0
                && jsBlockRange == other.jsBlockRange
                && nativeSmoothRate.compareTo(other.nativeSmoothRate) == 0
                && nativeBlockRange == other.nativeBlockRange
    }

}
