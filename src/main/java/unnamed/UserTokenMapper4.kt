/*
 * Sends the user token to the service's parseErrorResponse. It emits the user access token only
 * when the reply succeeded, is a MigrationReply and carries a non-null token. Otherwise the stream
 * fails with the reply.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenMapper4(private val owner: AuthDataSource) : Function<String, Any> {
  override fun apply(userToken: String): Any {
    val reply = owner.service.parseErrorResponse(userToken)
    // The safe cast gives null for any other reply type, which routes even a successful reply to
    // the error branch.
    val migrationReply = reply as? MigrationReply
    val userAccessToken = migrationReply?.getUserAccessToken()
    return if (reply.isSuccess() && userAccessToken != null) {
      Observable.just(userAccessToken)
    } else {
      Observable.error(reply)
    }
  }
}
