/*
 * A UI that callers can ask to reload through onRefresh.
 */
package unnamed

interface OrderRefreshView : UI {
    fun onRefresh()
}
