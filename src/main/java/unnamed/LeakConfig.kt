/*
 * Gson-mapped leak-report settings: a loop limit (default 10) and a standard-dump switch (default
 * false). A fixed reportMaxTimes of 3 is passed to ReportConfig2.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LeakConfig(@SerializedName("loopMaxCount") private var loopMaxCount: Long = 10L,
                 @SerializedName("enableStandardDump") private var enableStandardDump: Boolean = false) : ReportConfig2(reportMaxTimes = 3L) {

  fun isStandardDumpEnabled(): Boolean {
    return enableStandardDump
  }

  fun getLoopMaxCount(): Long {
    return loopMaxCount
  }

  /**
   * Equality and hash use only the two fields declared here, not anything held by ReportConfig2.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is LeakConfig) return false

    return loopMaxCount == other.loopMaxCount &&
        enableStandardDump == other.enableStandardDump
  }

  override fun hashCode(): Int {
    var result = loopMaxCount.hashCode()
    result = 31 * result + if (enableStandardDump) 1 else 0
    return result
  }

  override fun toString(): String {
    return "LeakConfig(loopMaxCount=$loopMaxCount, enableStandardDump=$enableStandardDump)"
  }
}
