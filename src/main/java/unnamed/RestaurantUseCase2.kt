/*
 * Maps a restaurant through UserRepository. Set params before building, or null is passed on.
 */
package unnamed

import io.reactivex.Observable
class RestaurantUseCase2(private val userRepository: UserRepository) : UseCase<ErrorResponse>() {
    var params: AuthApi.RequestMappingRequest? = null

    override fun buildObservable(): Observable<ErrorResponse> = userRepository.mapRestaurant(params)
}
