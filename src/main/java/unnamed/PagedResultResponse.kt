package unnamed

/**
 * Setters are private, so values come only from deserialization.
 */
class PagedResultResponse {
    @oi2("count")
     var count = 0
        private set

    @oi2("results")
     var results: ArrayList<Transaction>? = null
        private set
}
