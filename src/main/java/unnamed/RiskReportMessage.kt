/*
 * Deferred log text naming the risk type, built only when invoked.
 */
package unnamed

import com.dalveren.shpssdk.SPSType

internal class RiskReportMessage(private val riskType: SPSType?) : () -> String {
    override fun invoke(): String = "reportCrashlystics() >>> riskType[${riskType}]"
}
