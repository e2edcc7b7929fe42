/*
 * Runnable that calls submitSelection on the held fragment each time it runs.
 */
package unnamed

class ReloadTask(val target: SelectRestaurantFragment): Runnable {
    override fun run() {
        target.submitSelection()
    }
}
