package unnamed

/**
 * Read-only fields that stay zero when their key is missing.
 */
class TicketInfo {
    @oi2("ticket_id")
    val ticketId = 0

    @oi2("create_time")
    val createTime = 0L

    @oi2("status")
    val status: Byte = 0
}
