package unnamed

import java.io.Serializable

/**
 * Serializable pair: value is always present, while text may be null.
 */
internal class ValueText(@oi2("value")
                                 val value: Double,
                                 @oi2("text")
                                 val text: String?) : Serializable
