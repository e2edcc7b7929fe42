/*
 * Gson model extending ErrorResponse: the JSON "reply" object holds a "photos" list, and each
 * photo carries a string "value". Any level stays null when its key is missing, so callers must
 * null-check each getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse10 : ErrorResponse() {

    @SerializedName("reply")
    private var reply: ReplyBody? = null

    fun getReply(): ReplyBody? {
        return reply
    }

    class ReplyBody {

        @SerializedName("photos")
        private var photos: List<ReplyPhoto>? = null

        fun getPhotos(): List<ReplyPhoto>? {
            return photos
        }
    }

    class ReplyPhoto {

        @SerializedName("value")
        private var value: String? = null

        fun getValue(): String? {
            return value
        }
    }
}
