/*
 * Function object that builds a one-line frame-rate log text from a state label and the average,
 * minimum, maximum, page and smooth rate in an FpsInfo.
 */
package unnamed

class FpsSummary(
        val state: String,
        val info: FpsInfo
) : () -> Any {
    override fun invoke(): Any {
        return StringBuilder("<Fps> ").append(state)
                .append(" avg:").append(info.avgFps)
                .append(" min:").append(info.minFps)
                .append(" max:").append(info.maxFps)
                .append(" page:").append(info.fromOrCurrentPage)
                .append(" smRate:").append(info.smoothRate)
                .toString()
    }
}
