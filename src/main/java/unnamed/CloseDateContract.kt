/*
 * View contract for a close-date screen: loading state, listing dates and ranges, and end-time
 * validation.
 */
package unnamed

interface CloseDateContract : StatusView2 {
    fun showLoading(isLoading: Boolean)
    fun showCloseDates(closeDates: List<StaffItem>, timeRanges: List<Any>)
    fun validateInput(endTime: String?): Boolean
}
