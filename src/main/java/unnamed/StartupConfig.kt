/*
 * Holds one Gson-read threshold on top of ReportConfig2, with equality based on that value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Startup configuration, read through Gson.
 *
 * @param launcherStartThreshold launcher start threshold, 10000 by default
 * @see ReportConfig2
 */
class StartupConfig(
    @SerializedName("launcherStartThreshold") var launcherStartThreshold: Long = 10000L
) : ReportConfig2() {

    /**
     * Equality and hash code use only launcherStartThreshold, so two instances with the same
     * threshold are equal whatever they inherit.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is StartupConfig -> this.launcherStartThreshold == other.launcherStartThreshold
            else -> {
                false
            }
        }
    }

    override fun hashCode(): Int = launcherStartThreshold.hashCode()

    override fun toString(): String = "StartupConfig(launcherStartThreshold=$launcherStartThreshold)"
}
