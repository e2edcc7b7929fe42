package unnamed

/**
 * The header row of the driver rating list: the driver's name, the booking and the avatar, with the
 * stars given so far.
 */
class RatingHeaderItem(name: String?, bookingCode: String?, avatarUrl: String?) :
    OrderDetailRow(name, bookingCode, avatarUrl) {
    var rating: Int
        get() = priority
        set(value) {
            priority = value
        }
}
