package unnamed

/**
 * Object whose toString says that a lazy value is not initialized yet.
 */
object UninitializedValue {
    override fun toString() = "Lazy value not initialized yet."
}
