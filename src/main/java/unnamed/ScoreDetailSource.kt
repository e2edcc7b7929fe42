/*
 * A status view contract for showing score ranges, empty scores and loading, and for checking a
 * score code.
 */
package unnamed

import kotlin.ranges.IntRange

interface ScoreDetailSource : StatusView2 {
    fun showScoreRange(screenType: Int, repository: Byte, scoreRange: IntRange)
    fun showEmptyScores()
    fun showScoreLoading(loadingVisibility: Int)
    fun isScoreCodeValid(scoreCode: String?): Boolean
}
