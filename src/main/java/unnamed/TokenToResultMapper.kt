/*
 * RxJava step that calls fetchPromotion synchronously with the token and duration, emits the
 * unwrapped promotion on success, and otherwise emits the response as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenToResultMapper(
    private val owner: RatingRepositoryImpl,
    private val duration: Long
) : Function<String, Observable<Promotion>> {
    override fun apply(t: String): Observable<Promotion> {
        val response = owner.service.fetchPromotion(t, duration)
        return if (response.isSuccess()) Observable.just((response as PromotionResponse).promotion)
        else Observable.error(response)
    }
}
