package unnamed

/**
 * Provides the cancel reason and the enabled flag, each wrapped in t77.
 */
interface CancelReasonRepository {
    fun observeReasons(): t77<CancelReasonModel.Reason>
    fun observeEnabled(): t77<Boolean>
}
