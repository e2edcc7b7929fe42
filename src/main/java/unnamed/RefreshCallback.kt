/*
 * Flushes the LoganService each time the app goes to the background; going to the foreground does
 * nothing.
 */
package unnamed

class RefreshCallback(private val owner: LoganService) : ActivityTracker.ForegroundListener {

    override fun onForeground() {}
    override fun onBackground() {
        owner.flush()
    }
}
