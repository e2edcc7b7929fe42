package unnamed

/**
 * Fields keep their defaults (0, null, empty list) until set; districts cannot be read outside the
 * class.
 */
class ProvinceModel {
    @oi2("id")
    var id = 0

    @oi2("name")
    var name: String? = null
        get() = field
        set(value) {
            field = value
        }

    @oi2("districts")
    private val districts: List<Any> = emptyList()
}
