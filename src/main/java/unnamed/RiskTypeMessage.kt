/*
 * Supplier that formats the stored risk type into a message each time it is called.
 */
package unnamed

import com.dalveren.shpssdk.SPSType

internal class RiskTypeMessage(private val riskType: SPSType) : () -> String {
    override fun invoke(): String {
        return "current risk:$riskType"
    }
}
