/*
 * Session data filled by Gson; sessionId has a getter and userId has none.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SessionInfo {

    @SerializedName("user_id")
    private var userId: Int = 0

    @SerializedName("session_id")
    private var sessionId: String? = null

    fun getSessionId(): String? {
        return sessionId
    }
}
