package unnamed

/**
 * Button callbacks for a print dialog: confirm, cancel, close and retry.
 */
interface PrintDialogActions {
    fun onConfirm()
    fun onCancel()
    fun onClose()
    fun onRetry()
}
