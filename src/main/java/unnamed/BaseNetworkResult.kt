/*
 * Gson model for a server status, with a message and a numeric code, compared and hashed by those
 * two values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BaseNetworkResult {
    /**
     * Gson reads the text from either "msg" or "message", and writes it back as "msg".
     */
    @SerializedName(value = "msg", alternate = ["message"])
    val message: String? = null

    @SerializedName("code")
    val code: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BaseNetworkResult) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (code != other.code) {
            return false
        }
        return true
    }

    /**
     * Null fields count as 0, so message null and code 5 gives 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int {
        val result = (message?.hashCode() ?: 0) * 31
        return result + (code?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BaseNetworkResult(msg=$message, code=$code)"
    }
}
