/*
 * Gson request body that identifies one feedback by its numeric id.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class FeedbackIdRequest(@SerializedName("feedback_id") private val feedbackId: Long)
