/*
 * Gson model for a response that may carry a reply holding a cs_fill_token and a result with a
 * success flag. reply stays null when the JSON has no reply object. Token and Result compare by
 * value, so two parsed replies with equal fields are equal.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class CsFillResponse : ErrorResponse() {

    @SerializedName("reply")
    var reply: Token? = null

    class Token {

        /**
         * Defaults to an empty string, so hashCode and equals never meet a null token.
         */
        @SerializedName("cs_fill_token")
        val token: String = ""

        @SerializedName("result")
        val result: Result? = null

        override fun toString(): String {
            return "Token(token=$token, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Token) return false

            if (token != other.token) return false
            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int {
            var result1 = token.hashCode()
            // A null result adds 0, so tokens without a result hash by their token string alone.
            result1 = 31 * result1 + (result?.hashCode() ?: 0)
            return result1
        }
    }

    class Result {

        @SerializedName("success")
        val success: Boolean = true

        override fun toString(): String {
            return "Result(success=$success)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            // Matches equals, which compares only success.
            return if (success) 1 else 0
        }
    }
}
