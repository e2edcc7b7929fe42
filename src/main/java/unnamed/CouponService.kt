package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Loads the route between two "lat,lng" points, avoiding what avoid names, and emits its travel
 * time in seconds (-1 when the route gives none).
 */
class CouponService(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Long, Any?>(workScheduler, resultScheduler) {
    var origin: String = ""
    var destination: String = ""
    var avoid: String = ""

    fun fetchRoute(origin: String, destination: String, avoid: String) {
        this.origin = origin
        this.destination = destination
        this.avoid = avoid
    }

    override fun transform(params: Any?): Observable<Long> =
        repository.getRoute(origin, destination, avoid).map { route: JsonObject ->
            if (route.has("duration")) route.get("duration").asLong else -1L
        }
}
