package unnamed

/**
 * Photos default to an empty list.
 */
class PhotoResponse {
    @oi2("photos")
    val photos = emptyList<Item>()
}
