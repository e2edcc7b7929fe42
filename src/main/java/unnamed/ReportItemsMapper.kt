/*
 * Turns penalty points info into list items: a summary, then a header with the count of applied
 * rules, then one item per ban that has a period.
 */
package unnamed

object ReportItemsMapper : (PointsInfo) -> List<BaseItem> {
  override fun invoke(pointsInfo: PointsInfo): List<BaseItem> {
    val items = mutableListOf<BaseItem>()
    // Times are multiplied by 1000 to give milliseconds. A missing quarter gives an empty range
    // text and an empty tooltip.
    items.add(PenaltySummaryItem(pointsInfo.totalPoint, pointsInfo.updateTime * 1000,
      pointsInfo.quarter?.let { String.format("%s - %s",
        AppDateFormatter.formatFullDate(it.startTime * 1000),
        AppDateFormatter.formatFullDate(it.endTime * 1000)) } ?: "",
      pointsInfo.quarter?.tooltip ?: ""))
    // Bans without a period are dropped, so the count in the header matches the number of penalty
    // items added.
    val rules = pointsInfo.bans.filter { it.period != null }
    items.add(PenaltyAppliedItem(false, pointsInfo.totalPoint, rules.size))
    items.addAll(rules.map { PenaltyItem(it.name ?: "",
      it.tooltip ?: "",
      (it.period?.fromTime ?: 0L) * 1000,
      (it.period?.toTime ?: 0L) * 1000
    ) })
    return items
  }
}
