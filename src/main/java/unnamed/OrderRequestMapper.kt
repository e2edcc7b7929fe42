/*
 * Rx mapping step that, after a status response, uploads the use case's pending images under the
 * response id, or emits true at once when there are none.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class OrderRequestMapper(private val useCase: FeedbackRequestUseCase) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Any input that is not a `StatusResponse` throws `ClassCastException` here.
        val params = t as StatusResponse
        return useCase.run {
            return@run if (pendingImages?.isNotEmpty() == true) {
                // Uploads with type byte 1 and the current user id. This requires
                // `sessionProvider` to be a `UserSessionProvider` and `pendingImages` to still be
                // non-null when read again.
                return@run imageRepository.uploadImages(params.id, 1.toByte(),
                    (sessionProvider as UserSessionProvider).currentUserId(),
                    pendingImages!!)
            } else {
                Observable.just(true)
            }
        }
    }
}
