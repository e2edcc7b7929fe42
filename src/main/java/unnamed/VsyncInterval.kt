/*
 * Exposes VsyncIntervalLoader's frame interval in nanoseconds, built through createLazy on first
 * access.
 */
package unnamed

internal object VsyncInterval {

    @JvmStatic
    fun getVsyncInterval(): Long {
        return intervalLazy.value.intervalNanos
    }

    private val intervalLazy = createLazy(VsyncIntervalLoader)
}
