package unnamed

class DiscountRule {
    @oi2("notification_id") var notificationId: Int = 0
        private set

    @oi2("name") var name: String? = null
        private set

    @oi2("cut_off_time")
    var cutOffTime: Long = 0
        private set

    @oi2("discount_type")
    var discountType: Byte = 0
        private set

    @oi2("discount_value")
    var discountValue: Int = 0
        private set

    @oi2("is_all_item")
    var isAllItem: Boolean = false
        private set

    /**
     * Defaults to an empty array, so it can be iterated without a null check.
     */
    @oi2("dates")
    val dates: LongArray = LongArray(0)
}
