package unnamed

/**
 * An AttributeHolder that can take more attributes after construction. The no-arg constructor
 * starts empty.
 */
class MutableExtras : AttributeHolder {
     constructor() : this(AttributeHolder.Empty.EMPTY)

    // Copy constructor that initializes from an existing AttributeHolder
    constructor(initialExtras: AttributeHolder) {
        attributes.putAll(initialExtras.attributes)
    }

    // Stores a value under the given key
    fun <T> putExtra(key: AttributeHolder.TypedKey<T>, value: T) {
        // A key that is already present has its value replaced.
        attributes[key] = value as Any
    }
}
