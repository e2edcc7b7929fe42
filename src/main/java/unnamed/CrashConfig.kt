/*
 * Gson-mapped crash-reporting settings. By default, native-crash and ANR monitoring are on, the
 * other three flags are off, and the filter holds two strings. equals, hashCode and toString cover
 * all six fields, so two configs are equal exactly when every flag and the filter list match.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CrashConfig constructor(
  @SerializedName("directReport") internal var directReport: Boolean = false,
  @SerializedName("includeDropBoxSystemTags") internal var includeDropBoxSystemTags: Boolean =
      false,
  @SerializedName("stopServicesOnCrash") internal var stopServicesOnCrash: Boolean = false,
  @SerializedName("monitorNativeCrash") internal var monitorNativeCrash: Boolean = true,
  @SerializedName("monitorAnr") internal var monitorAnr: Boolean = true,
  @SerializedName("filter") private val filter: MutableList<String>? = arrayListOf(
      "com.apm.application", "com.apm")
) : ReportConfig2() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CrashConfig) return false

    if (directReport != other.directReport) return false
    if (includeDropBoxSystemTags != other.includeDropBoxSystemTags) return false
    if (stopServicesOnCrash != other.stopServicesOnCrash) return false
    if (monitorNativeCrash != other.monitorNativeCrash) return false
    if (monitorAnr != other.monitorAnr) return false
    // List equality is element by element and order-sensitive, and two null filters count as
    // equal.
    if (filter != other.filter) return false

    return true
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier fold with each boolean taken as 1 or 0. For example, with only
    // directReport true the flags contribute 31^5 = 28629151 before the filter's hash is added.
    var result = if (directReport) 1 else 0
    result = 31 * result + (if (includeDropBoxSystemTags) 1 else 0)
    result = 31 * result + (if (stopServicesOnCrash) 1 else 0)
    result = 31 * result + (if (monitorNativeCrash) 1 else 0)
    result = 31 * result + (if (monitorAnr) 1 else 0)
    // A null filter adds 0.
    result = 31 * result + (filter?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CrashConfig(" +
        "directReport=$directReport, " +
        "includeDropBoxSystemTags=$includeDropBoxSystemTags, " +
        "stopServicesOnCrash=$stopServicesOnCrash, " +
        "monitorNativeCrash=$monitorNativeCrash, " +
        "monitorAnr=$monitorAnr, " +
        "filter=$filter" +
        ")"
  }
}
