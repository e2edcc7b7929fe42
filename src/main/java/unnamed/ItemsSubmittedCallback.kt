package unnamed

/**
 * Runs once the edit form's rows are in the list, to set the submit button for them.
 */
class ItemsSubmittedCallback(private val fragment: VoucherTempEditFragment) : Runnable {
    override fun run() {
        fragment.showRetry()
    }
}
