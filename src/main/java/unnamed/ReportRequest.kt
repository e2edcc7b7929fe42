package unnamed

/**
 * Parameters of the report search: the order code typed by the user and the order type
 * (1 for successful orders, 2 for cancelled ones).
 */
class ReportRequest {
    class Search(val orderCode: String, val type: Byte)
}
