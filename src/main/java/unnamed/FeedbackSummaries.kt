/*
 * Gson response holding rating summaries under the key feedback_summaries.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class FeedbackSummaries : ErrorResponse2() {

    @SerializedName("feedback_summaries")
    val summaries: List<RatingSummary> = emptyList()

}
