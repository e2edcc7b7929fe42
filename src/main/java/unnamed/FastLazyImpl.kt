package unnamed

/**
 * A lazy value without locking, for values read on one thread or cheap enough to build twice.
 */
class FastLazyImpl<T>(initializer: () -> T) : Lazy<T> {
    private var initializer: (() -> T)? = initializer
    private var cached: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (cached === UNSET) {
                cached = initializer!!.invoke()
                initializer = null
            }
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== UNSET

    private object UNSET
}
