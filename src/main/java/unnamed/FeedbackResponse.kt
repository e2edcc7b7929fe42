package unnamed

class FeedbackResponse : ErrorResponse2() {
    @oi2("feedbacks")
    private var feedbacks: List<SellerFeedbackResult>? = null

    /**
     * Stays 0 unless deserialization sets a value.
     */
    @oi2("next_update_time")
    private var nextUpdateTime = 0

    fun getFeedbacks(): List<SellerFeedbackResult>? {
        return feedbacks
    }

    fun getNextUpdateTime(): Int {
        return nextUpdateTime
    }
}
