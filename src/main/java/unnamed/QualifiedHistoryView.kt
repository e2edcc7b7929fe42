package unnamed

/**
 * The qualified history screen: shows the scores of each past period.
 */
interface QualifiedHistoryView : StatusView2 {
    fun showItems(list: MutableList<TimedScores>)
}
