/*
 * Pairs a Long time value with a list of RatingMetric scores.
 */
package unnamed

class TimedScores(
    val time: Long,
    val scores: List<RatingMetric>
)
