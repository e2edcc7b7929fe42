/*
 * Use case whose observable is the repository's shop profile stream, returned unchanged.
 */
package unnamed


import io.reactivex.Observable
class DataFetchUseCase(private val repository: ShopRepository) : UseCase<RestaurantListResponse>() {
    public override fun createObservable(): Observable<RestaurantListResponse> {
        return repository.fetchShopProfile()
    }
}
