package unnamed

/**
 * Setters are private, so other code can only read type and createTime.
 */
class NotificationMeta {
    @oi2("type")   var type: Byte = 0
        private set
    @oi2("create_time")   var createTime: Long = 0
        private set
}
