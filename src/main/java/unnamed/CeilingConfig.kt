/*
 * Gson-mapped config holding a ceiling threshold that defaults to 0.85.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class CeilingConfig(@SerializedName("ceilingThreshold")
    var ceilingThreshold: Double = 0.85) : ReportConfig2()
