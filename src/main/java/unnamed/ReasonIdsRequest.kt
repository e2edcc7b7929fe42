package unnamed

/**
 * Request body carrying reason ids under reason_ids; defaults to null.
 */
internal class ReasonIdsRequest(@oi2("reason_ids") private val reasonIds: List<Int>? = null)
