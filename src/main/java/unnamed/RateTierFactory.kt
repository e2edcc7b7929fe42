/*
 * Builds a new, mutable list of four TimedAmount tiers chosen by winnerIndex, so callers may
 * change the result freely.
 */
package unnamed

import java.util.ArrayList

object RateTierFactory {
    /**
     * Lets Java callers call RateTierFactory.buildRateTiers without going through INSTANCE.
     */
    @JvmStatic
    fun buildRateTiers(winnerIndex: Byte): ArrayList<TimedAmount> {
        val rateArray = arrayListOf<TimedAmount>()
        // Values 0 and 3 share one set of tiers. Any value outside 0 to 3 matches no branch and
        // returns an empty list.
        when (winnerIndex) {
            0.toByte(), 3.toByte() -> {
                rateArray.addAll(
                        listOf(
                                TimedAmount(2, 15.0),
                                TimedAmount(2, 30.0),
                                TimedAmount(2, 45.0),
                                TimedAmount(4, 1.0)
                        )
                )
            }
            1.toByte() -> rateArray.addAll(
                    listOf(
                            TimedAmount(4, 1.0),
                            TimedAmount(4, 2.0),
                            TimedAmount(6, 0.0),
                            TimedAmount(7, 0.0)
                    )
            )
            // For example, buildRateTiers(2) returns (2, 10.0), (2, 20.0), (2, 30.0) and (2,
            // 40.0), in that order.
            2.toByte() -> rateArray.addAll(
                    listOf(
                            TimedAmount(2, 10.0),
                            TimedAmount(2, 20.0),
                            TimedAmount(2, 30.0),
                            TimedAmount(2, 40.0)
                    )
            )
        }
        return rateArray
    }
}
