package unnamed

/**
 * Only name is readable outside; id stays private.
 */
class NamedEntity {
    @oi2("name") val name: String? = null
    @oi2("id") private val id: Long = 0
}
