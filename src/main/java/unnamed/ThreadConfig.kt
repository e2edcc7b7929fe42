/*
 * Gson-read report config; stackSize returns optimizeStackSize, which defaults to -512 * 1024.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class ThreadConfig constructor(
    @SerializedName("optimizeStackSize")
    val optimizeStackSize: Long = -512 * 1024
) : ReportConfig2() {
    val stackSize: Long
        get() = optimizeStackSize
}
