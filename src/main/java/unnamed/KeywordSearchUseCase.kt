package unnamed


import io.reactivex.Observable
import unnamed.ShopModels.RestaurantSearchResponse
import unnamed.ShopModels.SearchRequest

class KeywordSearchUseCase(private val repository: ShopRepository) :
    UseCase<RestaurantSearchResponse>() {
    /**
     * setSearchParams must run before load. Otherwise this lateinit throws
     * UninitializedPropertyAccessException.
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
        param = SearchRequest(keyword, cityId, fromItemId, requestCount)
    }
}
