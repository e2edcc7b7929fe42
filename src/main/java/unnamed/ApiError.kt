/*
 * Gson-bound error body holding a numeric code and a message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiError {
    @SerializedName("code")
    var code = 0

    @SerializedName("message")
    var message = ""
}
