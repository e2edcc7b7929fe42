package unnamed

/**
 * Shows the held-back finding-driver status once the waiting time after the booking was made has
 * passed.
 */
class StepUpdateRunnable(private val fragment: OrderProcessingFragment) : Runnable {
    override fun run() {
        fragment.canShowStatus = true
        fragment.showSteps()
    }
}
