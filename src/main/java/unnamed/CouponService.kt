package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Loads the route between two "lat,lng" points, avoiding what avoid names.
 */
class CouponService(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<JsonObject, Any?>(workScheduler, resultScheduler) {
    var origin: String = ""
    var destination: String = ""
    var avoid: String = ""

    fun fetchRoute(origin: String, destination: String, avoid: String) {
        this.origin = origin
        this.destination = destination
        this.avoid = avoid
    }

    override fun transform(params: Any?): Observable<JsonObject> = repository.getRoute(origin, destination, avoid)
}
