/*
 * Callback with one method, run when a refresh is requested.
 */
package unnamed

internal interface RefreshCallback2 {
    fun onRefresh()
}
