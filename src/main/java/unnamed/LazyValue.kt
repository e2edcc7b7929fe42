/*
 * Caches the first successful result of initializer. The caller that flips hasInit from false to
 * true runs it and publishes the result through the volatile _value, while other callers spin; if
 * it throws, hasInit is reset and the error goes to that caller.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class LazyValue<T>(private val initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    private var _value: Any? = UninitializedValue

    private val hasInit = AtomicBoolean(false)

    /**
     * Serializing forces initialization and writes an InitializedLazy holding the value.
     */
    fun writeReplace(): Any = InitializedLazy(value)

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            } else {
                return if (hasInit.compareAndSet(false, true)) {
                    try {
                        val typedValue = initializer()
                        _value = typedValue
                        typedValue
                    } catch (e: Throwable) {
                        hasInit.set(false)
                        throw e
                    }
                } else {
                    // Spin until the initializing thread publishes the value
                    while (_value === UninitializedValue && hasInit.get());
                    // The initializer failed while this thread waited, so retry from the top; this
                    // thread may now run it.
                    if (_value === UninitializedValue) return value

                    @Suppress("UNCHECKED_CAST")
                    _value as T
                }
            }
        }

    override fun isInitialized(): Boolean {
        return _value !== UninitializedValue
    }

    override fun toString(): String {
        return value.toString()
    }
}
