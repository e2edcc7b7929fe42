package unnamed

class ThrottledRefreshCoroutine(val owner: NetworkStateMonitor) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val now = System.currentTimeMillis()
        // Skips refreshes within 5 seconds of the last one, unless it is the first connection
        if (!owner.firstConnection && now - owner.lastChangeTime < 5000) {
            return
        }
        // Updated only when a refresh runs, so skipped calls do not extend the 5-second window.
        owner.lastChangeTime = now
        owner.updateNetworkInfo(NetworkUtils2.getActiveNetworkInfo())
    }

}
