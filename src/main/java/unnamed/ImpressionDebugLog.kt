/*
 * Builds, on each call, a text with the adapter's delayMillis as delayTimeMs and its
 * minVisibleRatio as impressionPercentage, each in brackets.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.ui.base.ImpressionRecyclerViewAdapter

class ImpressionDebugLog(val adapter: ImpressionRecyclerViewAdapter<*, *>) : () -> Any? {
    override fun invoke(): Any? {
        return StringBuilder()
            .append("() >>> delayTimeMs[").append(adapter.delayMillis).append("]")
            .append(" impressionPercentage[").append(adapter.minVisibleRatio).append("]")
            .toString()
    }
}
