package unnamed

/**
 * Immutable; both fields are set once at construction and this class exposes neither.
 */
class TypedValueData(@oi2("type") private val type: Byte,
                     @oi2("value") private val value: Double)
