/*
 * Gson-parsed error response carrying a reply, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse12 : ErrorResponse(){
    @SerializedName("reply")
    var reply: OperationTime? = null
        private set
}
