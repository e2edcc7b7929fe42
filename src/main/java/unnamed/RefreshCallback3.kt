package unnamed

/**
 * Single-method callback. Implementers reload their data when onRefresh is invoked.
 */
interface RefreshCallback {
    /**
     * When refresh data
     */
    fun onRefresh()
}
