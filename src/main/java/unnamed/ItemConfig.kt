/*
 * Holds a named item's display name, count and limit; displayName defaults to name.
 */
package unnamed

class ItemConfig constructor(
    val name: String,
    val displayName: String = name,
    val count: Int = 0,
    val limit: Int = 0
)
