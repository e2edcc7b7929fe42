/*
 * Generic response adding a Gson-filled message field that outside code cannot set.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MessageResponse<Entity> : BaseResponse<Entity>() {
    @SerializedName("message")
    var message: String? = null
        private set
}
