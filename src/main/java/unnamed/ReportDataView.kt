/*
 * View contract showing either a plain item list or a penalty summary with its history.
 */
package unnamed

interface ReportDataView : StatusView2 {

    fun showItems(data: List<BaseItem>)

    fun showSummary(summary: PenaltySummaryItem, details: List<PenaltyHistoryItem>)
}
