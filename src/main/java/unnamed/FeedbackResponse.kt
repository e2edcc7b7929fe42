/*
 * Gson model of a feedback response that adds a list of feedback results and a next update time to
 * the fields of ErrorResponse2.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class FeedbackResponse : ErrorResponse2() {
    @SerializedName("feedbacks")
    private var feedbacks: List<SellerFeedbackResult>? = null

    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @SerializedName("next_update_time")
    private var nextUpdateTime = 0

    fun getFeedbacks(): List<SellerFeedbackResult>? {
        return feedbacks
    }

    fun getNextUpdateTime(): Int {
        return nextUpdateTime
    }
}
