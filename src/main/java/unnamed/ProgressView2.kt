/*
 * View contract for retrying, the refreshing state and showing a day availability state.
 */
package unnamed

interface ProgressView2 {
    fun onRetry()
    fun setRefreshing(refreshing: Boolean)
    fun showState(state: DayAvailability)
}
