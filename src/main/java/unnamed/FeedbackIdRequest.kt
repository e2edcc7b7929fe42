package unnamed

/**
 * Serializes only the feedback id, under the key feedback_id.
 */
class FeedbackIdRequest(@oi2("feedback_id") private val feedbackId: Long)
