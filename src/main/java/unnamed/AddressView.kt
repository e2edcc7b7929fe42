/*
 * View contract that shows a location, a detail record or a restaurant error.
 */
package unnamed

interface AddressView : StatusView2 {

    fun showLocation(submission: TicketSubmission)

    fun showDetail(record: TimedRecord)

    fun showError(restaurant: Restaurant)

}
