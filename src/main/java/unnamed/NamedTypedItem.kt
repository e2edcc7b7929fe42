package unnamed

/**
 * Field keys come from the oi2 annotations. All three properties are non-null types.
 */
class NamedTypedItem(
    @field:oi2("id") val id: Int,

    @field:oi2("type") val type: Int,

    @field:oi2("name") val name: String
)
