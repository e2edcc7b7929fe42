package unnamed

/**
 * An entity that holds attributes keyed by [TypedKey]s.
 */
abstract class AttributeHolder internal constructor() {

    /**
     * A key which can be used to store / retrieve an attribute from an [AttributeHolder].
     */
    interface TypedKey<T>

    /**
     * The backing attribute map.
     */
    val attributes: MutableMap<TypedKey<*>, Any> = mutableMapOf()

    /** An empty [AttributeHolder]. */
    class Empty : AttributeHolder() {
        companion object {
            /**
             * One shared instance; its mutable attributes map is seen by every caller using EMPTY.
             */
            val EMPTY = Empty()
        }
    }
}
