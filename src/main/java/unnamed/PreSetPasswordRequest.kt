package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Asks the auth server for the key and salt that hash a new password set by a reset code.
 */
class PreSetPasswordRequest(@SerializedName("code") val code: String?)
