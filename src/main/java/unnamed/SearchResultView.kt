/*
 * Screen contract through which results, lists, details, sections and errors for an order are
 * pushed to the view.
 */
package unnamed

import unnamed.OrderApi.PayStatusResponse

interface SearchResultView : StatusView2 {
    fun showResult(success: Boolean, message: String)
    fun showList(items: List<NamedIdItem>)
    fun showTitle(title: String?)
    fun showDetails(info: NotifyTimeInfo?)
    fun showDetail(detail: OrderDetail)
    fun showSelectedIds(ids: List<Int>)
    fun showSectionHeader(section: PayStatusResponse)
    fun showSection(section: PayStatusResponse)

    /**
     * A change of the order was saved; the screen closes as after a cancel.
     */
    fun showModifyOrder(response: PayStatusResponse) = showSectionHeader(response)

    fun showError(error: ErrorResponse)

    fun showEmpty()

    /**
     * Defaults to the ordinary loading indicator unless an implementer overrides it.
     */
    fun showProcessing() = showLoading()

    fun refreshOrderDetails()
    override fun hideLoading()
}
