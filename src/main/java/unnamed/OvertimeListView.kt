/*
 * Screen contract for showing a list of timed scores.
 */
package unnamed

interface OvertimeListView : StatusView2 {

    fun showItems(items: List<TimedScores>)
}
