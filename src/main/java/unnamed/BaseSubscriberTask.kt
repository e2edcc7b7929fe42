package unnamed

import io.reactivex.Observable

/**
 * Sends one request of type P through the service S with the current access token and completes
 * with Unit once the reply R arrives.
 */
abstract class BaseSubscriberTask<S, P, R>(
    @JvmField val service: S,
    private val userRepository: UserRepository
) : UseCase<Unit>() {

    abstract fun createParam(): P

    abstract fun send(service: S, token: String, param: P): Observable<R>

    override fun buildObservable(): Observable<Unit> {
        return userRepository.token.flatMap { send(service, it, createParam()) }.map { Unit }
    }
}
