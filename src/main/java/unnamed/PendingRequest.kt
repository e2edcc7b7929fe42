package unnamed

/**
 * Defaults are action 0 as a Byte, no data and requestTime 0; action fits only -128..127.
 */
internal class PendingRequest {
    @oi2("pending_action")
    val action = 0.toByte()

    @oi2("pending_data")
    val data: MenuItemDto? = null

    @oi2("request_time")
    val requestTime: Long = 0
}
