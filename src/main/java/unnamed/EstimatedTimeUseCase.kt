package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Asks for the route between two "lat,lng" points and emits its travel time in seconds.
 */
class EstimatedTimeUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<Long, Array<String>>(workScheduler, resultScheduler) {

    fun setParams(origin: String, destination: String, avoid: String) {
        params = arrayOf(origin, destination, avoid)
    }

    override fun transform(params: Array<String>): Observable<Long> =
        repository.getRoute(params[0], params[1], params[2]).map { route: JsonObject ->
            if (route.has("duration")) route.get("duration").asLong else -1L
        }
}
