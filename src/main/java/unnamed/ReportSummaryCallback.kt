/*
 * Converts a promotion list result into report rows and passes them to the presenter's view. Null
 * or empty data gives an empty list. Otherwise the rows are a section header followed by at most
 * five entries, each with a numbered name, a dish count and a value sum.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.summary.ReportSummaryPresenter

class ReportSummaryCallback(private val presenter: ReportSummaryPresenter) : BaseSubscriber<Any>() {

    override fun onData(data: Any) {
        // Data of any other type throws ClassCastException here.
        data as PromotionListResult
        processReportData(data)
    }

    private fun processReportData(data: PromotionListResult) {
        val list = data.items

        val newItems = if (list == null || list.isEmpty()) {
            emptyList()
        } else {
            // summaries - top5
            val items = ArrayList<ViewTypeItem2>()
            items.add(SectionItem(3.toByte()))
            // Caps the rows at five: a list of 3 gives 3 rows, a list of 8 gives 5.
            val top5Data = if (list.size < 5) list.size else 5
            for (i in 0 until top5Data) {
                // items.size already counts the header, so the first entry is numbered "01" and
                // the fifth "05".
                val dishName = String.format("%02d %s", items.size, list[i].name)
                val dishCount = list[i].dishSum
                val dishAmount = list[i].valueSum
                items.add(ReportAmountTotalItem(dishName, 0, dishCount, dishAmount))
            }
            items
        }
        presenter.view.showItems(newItems)
    }
}
