package unnamed

/**
 * Defaults to an empty list, so a response without feedback_summaries yields no null.
 */
class FeedbackSummaries : BaseResponse() {

    @oi2("feedback_summaries")
    val summaries: List<RatingSummary> = emptyList()

}
