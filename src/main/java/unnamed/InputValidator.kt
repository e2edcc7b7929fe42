package unnamed

/**
 * Implementations return true when the given string is acceptable input.
 */
interface InputValidator : BaseView {
    fun validate(value: String): Boolean
}
