package unnamed

/**
 * A screen that sends a support ticket.
 */
interface SubmitRequestView : BaseView {
    fun onSubmitTicketSuccess(ticketId: Long)
}
