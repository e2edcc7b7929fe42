package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenDataMapper(val owner: RatingRepositoryImpl, val param: RestaurantFilterRequest) : Function<String, Observable<Array<Score>>> {
    /**
     * A successful result must be a ScoresResponse and yields its scores; a failure goes to
     * Observable.error.
     */
    override fun apply(token: String): Observable<Array<Score>> {
        val result = owner.service.getPromotionDetails(token, param)
        return if (result.isSuccess()) {
            Observable.just((result as RestaurantApi2.ScoresResponse).getScores())
        } else {
            Observable.error(result)
        }
    }
}
