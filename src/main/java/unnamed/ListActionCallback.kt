package unnamed

interface ListActionCallback: StatusView2 {
    /**
     * Passes the loaded items along with the pending count and whether they are a further page.
     */
    fun onItemsLoaded(items: List<RatingBaseData>, pendingCount: Int, isLoadMore: Boolean)
    fun onReplyDeleted(feedbackId: Long)
    fun onRetry()
}
