package unnamed

/**
 * Event codes posted through RequestManager.
 */
object ResultEvent {
    const val USER_STATUS_CHANGE = 1
    const val PAYMENT_METHOD_LOAD_RESULT = 2
}
