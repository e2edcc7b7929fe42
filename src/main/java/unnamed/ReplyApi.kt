/*
 * Binding and password-login whitelist calls, each taking the user token and returning an
 * ErrorResponse, with some calls also taking an identifier holder.
 */
package unnamed

interface ReplyApi {

    fun isWhitelistLoginWithPassword(token: String):ErrorResponse

    fun getBinding(token: String):ErrorResponse

    fun completeBinding(identifiers: AuthCodeHolder, token: String):ErrorResponse

    fun initBinding(token: String):ErrorResponse

    fun confirmBinding(pickupDetails: UidHolder, token: String):ErrorResponse
}
