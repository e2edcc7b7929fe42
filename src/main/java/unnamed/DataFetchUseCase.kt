package unnamed

/**
 * Takes no parameters and passes the repository's shop profile fetch through unchanged.
 */
class DataFetchUseCase(private val repository: ShopRepository) : UseCase<RestaurantListResponse>() {
    public override fun createObservable(): t77<RestaurantListResponse> {
        return repository.fetchShopProfile()
    }
}
