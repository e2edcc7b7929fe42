package unnamed

interface LoadingStateListener : StatusView2{
    /**
     * Toggles a loading indicator on top of StatusView2.
     */
    fun showLoading(show: Boolean)
}
