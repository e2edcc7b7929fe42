package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The auth server's one-time AES key, IV and salt that encrypt or hash the password of the next
 * call.
 */
class PreLoginResponse : ErrorResponse() {

    @JvmField
    @SerializedName("reply")
    var mReply: Reply? = null

    class Reply {
        @SerializedName("aes_key")
        private var aesKey: String? = null

        @SerializedName("init_vector")
        private var initVector: String? = null

        @SerializedName("salt")
        private var salt: String? = null

        fun getAesKey(): String? = aesKey

        fun getInitVector(): String? = initVector

        fun getSalt(): String? = salt
    }
}
