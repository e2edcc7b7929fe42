package unnamed

class RestaurantUseCase2(private val userRepository: UserRepository) : UseCase<ErrorResponse>() {
    /**
     * Passed unchanged to mapRestaurant, and may still be null when the observable is built.
     */
    var params: AuthApi.RequestMappingRequest? = null

    override fun buildObservable(): RxObservable<ErrorResponse> = userRepository.mapRestaurant(params)
}
