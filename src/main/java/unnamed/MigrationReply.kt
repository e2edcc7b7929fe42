package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The shop's migration to the partner app: its status (the action the screen takes), the managers
 * a staff member is sent to, and the token the migrated account signs in with.
 */
class MigrationReply : ErrorResponse() {

    @SerializedName("reply")
    private var reply: Data? = null

    fun getReply(): Data? = reply

    fun getUserAccessToken(): String? = reply?.accessToken

    class Data {
        @SerializedName("status")
        val status: String? = null

        @SerializedName("access_token")
        val accessToken: String? = null

        @SerializedName("managers")
        val managers: List<Manager>? = null

        @SerializedName("show_close_button")
        val closeButtonVisible: Boolean = false

        /**
         * "confirm_migration", "notice_manager" or "confirmed": the action the screen takes.
         */
        val action: String?
            get() = status

        class Manager {
            @SerializedName("name")
            private val name: String? = null

            @SerializedName("email")
            private val email: String? = null

            @SerializedName("phone")
            private val phone: String? = null

            @SerializedName("avatar")
            private val avatar: String? = null

            fun name(): String? = name

            fun email(): String? = email

            fun phone(): String? = phone

            fun avatar(): String? = avatar

            fun getContact(): String? = phone
        }
    }
}
