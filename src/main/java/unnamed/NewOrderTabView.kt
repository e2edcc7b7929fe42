package unnamed

/**
 * The order tab screen: its bottom action buttons, the order they act on and the badge counts of
 * the scheduled and confirmed tabs.
 */
interface NewOrderTabView : BaseView {
    fun updateActionButtons(show: Boolean?, rejectButton: BottomSectionData?, acceptButton: BottomSectionData?)

    fun showOrderInfo(detail: OrderDetail?)

    fun setScheduledCount(count: Int)

    fun setConfirmedCount(count: Int)
}
