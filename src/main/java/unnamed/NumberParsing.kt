package unnamed

/**
 * The text as a Float, or 0 when it is empty or not a number.
 */
fun asFloatOrZero(value: String?): Float = value?.toFloatOrNull() ?: 0f
