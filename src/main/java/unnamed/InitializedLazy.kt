package unnamed

import java.io.Serializable

/**
 * A Lazy whose value is already known; what a LazyValue is written as when serialized.
 */
class InitializedLazy<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
