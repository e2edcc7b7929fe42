/*
 * Lazily builds a log text reporting an unrecognized risk type by value.
 */
package unnamed

import com.dalveren.shpssdk.SPSType

internal class UnknownRiskMessage(
    val riskType: SPSType
) :
    Function0<String> {
    override fun invoke(): String {
        return "current risk:unknown riskType:$riskType"
    }
}
