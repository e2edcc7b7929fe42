package unnamed

import io.reactivex.Observable
import java.util.ArrayList

/**
 * Loads the express orders of a history period, for the signed-in merchant when no merchant is
 * named.
 */
class GetOrdersUseCase(
    private val repository: ExpressRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<ArrayList<Order>, OrderHistoryRequest>(workScheduler, resultScheduler) {
    @JvmField
    var localStore: ExpressLocalStore? = null

    @JvmField
    var session: ExpressSession? = null

    override fun transform(params: OrderHistoryRequest): Observable<ArrayList<Order>> {
        session?.let { params.referralIds = it.referralIdsOr(params.referralIds) }
        return repository.getOrderHistory(params)
    }
}
