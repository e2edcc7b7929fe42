/*
 * Runnable that calls reloadData on the given OwnerFragment each time it runs.
 */
package unnamed

internal class RefreshRunnable(private val context: OwnerFragment) : Runnable {
    override fun run() {
        context.run {
            reloadData()
        }
    }
}
