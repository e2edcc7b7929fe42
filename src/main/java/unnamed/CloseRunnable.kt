/*
 * Runnable that dismisses the given DriverNearbyDialog when it runs.
 */
package unnamed

internal class CloseRunnable(private val fragment: DriverNearbyDialog) : Runnable {
    override fun run() {
        fragment.dismiss()
    }
}
