/*
 * Exposes cancel-reason streams driven by the user token: each emitted token is flatMapped into a
 * service call, so a new token starts a new request.
 */
package unnamed


import io.reactivex.Observable
class AuthDataSource(
    val service: ResponseParser,
    val mUserRepository: UserRepository
) : CancelReasonRepository {

    override fun observeEnabled(): Observable<Boolean> {
        return mUserRepository.token
            .flatMap(UserTokenMapper5(this))
    }

    override fun observeReasons(): Observable<MigrationReply.Data> {
        // Emits the reply only when the parsed response is a MigrationReply with isSuccess and a
        // non-null reply; in every other case the stream errors with the parsed response itself.
        return mUserRepository.token
            .flatMap { token -> service.parseErrorResponse(token).let { r -> (r as? MigrationReply)?.getReply()?.takeIf { r.isSuccess }?.let { reply -> Observable.just(reply) } ?: Observable.error(r) } }
    }
}
