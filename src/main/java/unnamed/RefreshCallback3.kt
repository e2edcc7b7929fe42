package unnamed

/**
 * Single-method callback. Implementers reload their data when onRefresh is invoked.
 */
interface RefreshCallback3 {
    /**
     * When refresh data
     */
    fun onRefresh()
}
