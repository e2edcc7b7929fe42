package unnamed

/**
 * Runs once a timed restaurant status has ended and asks the home screen to reload the status
 * (event 7).
 */
object StatusTimeoutTask : Runnable {
    override fun run() {
        EventBus2.post(BaseEvent(7))
    }
}
