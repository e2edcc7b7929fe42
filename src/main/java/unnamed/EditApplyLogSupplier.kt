package unnamed

/**
 * Log to notify edit apply.
 */
object EditApplyLogSupplier : () -> String {
    /**
     * A fixed message, built only when the logger asks for it.
     */
    override fun invoke(): String = "onResponseOK() >>> edit apply"
}
