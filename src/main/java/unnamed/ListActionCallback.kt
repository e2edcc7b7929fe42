package unnamed

interface ListActionCallback: StatusView2 {
    /**
     * Passes the items along with a time and a success flag.
     */
    fun onItemsSelected(items: List<RatingBaseData>, time: Int, isSucceed: Boolean)
    fun onReplyDeleted(feedbackId: Long)
    fun onRetry()
}
