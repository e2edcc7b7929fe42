/*
 * Gson-mapped username and verify code fields on top of ErrorResponse; only the code has a getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VerifyCodeRequest : ErrorResponse() {
    @SerializedName("username")
    private var userName: String? = null

    @SerializedName("verify_code")
    private var verifyCode: String? = null

    fun getVerifyCode(): String? = verifyCode
}
