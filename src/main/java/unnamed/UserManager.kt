package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Loads the express status of the signed-in user.
 */
class UserManager(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<JsonObject, Any?>(workScheduler, resultScheduler) {
    override fun transform(params: Any?): Observable<JsonObject> = repository.getUserStatus()
}
