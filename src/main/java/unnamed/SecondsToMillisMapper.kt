/*
 * Maps each DailyStats to TimedScores. statDate is widened to Long before being multiplied by
 * 1000, so 5 becomes 5000.
 */
package unnamed

object SecondsToMillisMapper: Function1<List<DailyStats>, List<TimedScores>> {
    override fun invoke(items: List<DailyStats>): List<TimedScores> {
        return items.map {
            TimedScores(
                it.statDate.toLong() * 1000,
                it.stats
            )
        }
    }
}
