/*
 * Gson request body for editing feedback; the transient URI strings are left out of the serialized
 * JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FeedbackRequest(
        @SerializedName("feedback_id") private val id: Long,
        @SerializedName("content") private val content: String,
        @Transient val uriStrings: List<String>,
        /* remove old photoIds if needed*/
        @SerializedName("remove_photo_ids") private val removePhotoIds: List<Long>?
)
