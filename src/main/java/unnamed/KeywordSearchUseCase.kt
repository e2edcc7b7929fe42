/*
 * Runs a restaurant keyword search through the repository, using parameters stored earlier by
 * setSearchParams.
 */
package unnamed


import io.reactivex.Observable
import unnamed.RestaurantApi2.RestaurantSearchResponse
import unnamed.RestaurantApi2.SearchRequest

class KeywordSearchUseCase(private val repository: ShopRepository) :
    UseCase<RestaurantSearchResponse>() {
    /**
     * setSearchParams must run before load, or reading this lateinit throws.
     */
    private lateinit var param: SearchRequest

    override fun load(): Observable<RestaurantSearchResponse> =
        repository.fetchAccountStatus(param)

    fun setSearchParams(
        keyword: String,
        cityId: Int,
        fromItemId: Int,
        requestCount: Int
    ) {
        // cityId is widened to Long for the request.
        param = SearchRequest(keyword, cityId.toLong(), fromItemId, requestCount)
    }
}
