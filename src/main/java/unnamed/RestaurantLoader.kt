package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class RestaurantLoader(val restaurantRepository: ShopRepository, val pushHandler: NotificationScheduler) : UseCase<ApiResponse>() {

    /**
     * Must be set before execute, or access throws UninitializedPropertyAccessException.
     */
    lateinit var param: RestaurantStatus

    override fun execute(): Observable<ApiResponse> {
        return restaurantRepository.confirmRestaurantStatus(param)
                .timeout(5L, TimeUnit.SECONDS)
                .flatMap(StatusUpdateMapper(this))
    }

}
