package unnamed

/**
 * Holds a single private id; nothing in this class reads it.
 */
class IdHolder(
    @field:oi2("id")
    private val id: Int)
