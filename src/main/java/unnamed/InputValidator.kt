package unnamed

/**
 * Implementations return true when they have shown the given error code to the user.
 */
interface InputValidator : StatusView2 {
    fun handleError(error: String?): Boolean
}
