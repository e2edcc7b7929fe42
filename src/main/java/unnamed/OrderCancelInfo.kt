package unnamed

class OrderCancelInfo {
    /**
     * Setters are private, so values change only inside this class; defaults are false, 0, 0 and
     * null.
     */
    @oi2("allow_cancel")
    var allowCancel: Boolean = false
        private set

    @oi2("type")
    var type: Byte = 0
        private set

    @oi2("time")
    var time: Long = 0L
        private set

    @oi2("reason")
    var reason: String? = null
        private set
}
