/*
 * Maps a token into a request for voucher template settings and turns the service reply into an
 * Observable.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class VoucherTemplateMapper2(
    val repository: VoucherRepositoryImpl,
    val request: GetVoucherTemplateListParam
) : Function<Any, Observable<ReplyResponse8>> {

    override fun apply(token: Any): Observable<ReplyResponse8> {
        val responsePromise = repository.voucherService
                .submitSettings(token as String, request)
        // A non-null successful reply is cast and emitted once, and a null or unsuccessful reply
        // ends the stream with an error built from that reply.
        return when {
            responsePromise != null && responsePromise.isSuccessful -> {
                val response =
                    responsePromise as ReplyResponse8
                Observable.just(response)
            }

            else -> {
                Observable.error(responsePromise)
            }
        }
    }
}
