/*
 * Runnable that asks the held fragment to show its delay-order guide when run.
 */
package unnamed

class DelayedRunner(private val target: ConfirmedListFragment) :
    Runnable {
    override fun run() {
        target.showDelayOrderGuide()
    }
}
