package unnamed

/**
 * A row of the voucher template list. type picks the row's holder: 1 the create button, 2 the
 * promotion header, any other value a voucher template.
 */
open class NotificationAdapterEntity {
    @Transient
    var type: Int = 0

    val viewType: Int
        get() = type
}
