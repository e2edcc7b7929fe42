package unnamed

/**
 * Closes the share screen once its time limit has passed.
 */
internal class ShareShipCloseRunnable(private val fragment: ShareShipFragment) : Runnable {
    override fun run() {
        fragment.activity?.finish()
    }
}
