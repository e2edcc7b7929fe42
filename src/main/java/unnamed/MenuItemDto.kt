package unnamed

/**
 * Menu item fields mapped from JSON; numbers default to zero.
 */
class MenuItemDto {

    @oi2("name")
    var name: String? = null

    @oi2("group_id")
    var groupId: Int = 0

    @oi2("group_name")
    var groupName: String? = null

    @oi2("price")
    var price: Double = 0.toDouble()

    @oi2("description")
    var description: String? = null

    @oi2("picture_id")
    var pictureId: Int = 0
}
