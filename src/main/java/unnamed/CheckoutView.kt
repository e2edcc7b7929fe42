package unnamed

/**
 * The express order screen as its presenter sees it: the price, the booking made, and the refusals.
 */
interface CheckoutView : ResultHolder {
    fun showAddressError()
    fun showDefinedError(title: String?, message: String?)
    fun showBookingInfo(bookingInfo: BookingInfo)
    fun showMessageDialog(alert: Boolean, forceBack: Boolean, message: String?, note: String?)
    fun showErrorDialog(alert: Boolean, forceBack: Boolean, message: String, note: String?)
    fun showOrderResult(orderResponse: OrderResponse)
    fun showMessage(resId: Int)
    fun showMessage(message: String?)
    fun showOutOfServiceShipping()
    fun showMinDistanceError(message: String?)
    fun showDuplicateBooking(submitModel: SubmitModel)
    fun showErrorMessage(resId: Int)
    fun showSubmitResult(nameHolder: NameHolder)
}
