package unnamed

import io.reactivex.Observable

/**
 * Tells the server to stop pushing suggested preparation times for the current restaurant.
 */
class IgnorePrepTimeSuggestionTask(
    service: RestaurantApi2,
    userRepository: UserRepository,
    private val dataCache: DataCache
) : BaseSubscriberTask<RestaurantApi2, RestaurantApi2.RestaurantIdRequest, Unit>(service, userRepository) {

    override fun createParam(): RestaurantApi2.RestaurantIdRequest {
        return RestaurantApi2.RestaurantIdRequest(dataCache.getRestaurantId())
    }

    override fun send(service: RestaurantApi2, token: String, param: RestaurantApi2.RestaurantIdRequest): Observable<Unit> {
        return service.setIgnorePushPrepareTimeSuggestion(token, param)
    }
}
