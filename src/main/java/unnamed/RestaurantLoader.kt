/*
 * Use case that submits the restaurant status through the repository, errors if nothing arrives
 * within 5 seconds, and maps the reply with StatusUpdateMapper; param must be set before execute
 * is called.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class RestaurantLoader(val restaurantRepository: ShopRepository, val pushHandler: NotificationScheduler) : UseCase<ErrorResponse>() {

    lateinit var param: RestaurantStatus

    override fun execute(): Observable<ErrorResponse> {
        return restaurantRepository.createOrder(param)
                .timeout(5L, TimeUnit.SECONDS)
                .flatMap(StatusUpdateMapper(this))
    }

}
