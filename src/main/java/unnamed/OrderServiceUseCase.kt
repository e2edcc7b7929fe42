package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Loads the payment methods through the payment service, or straight from the repository when
 * none was given, and remembers the first one as the default.
 */
class OrderServiceUseCase(
    private val repository: ExpressOrderRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : OrderService(workScheduler, resultScheduler) {
    override fun transform(params: Any?): Observable<List<JsonObject>> {
        val methods = paymentService?.getPaymentMethods() ?: repository.getPaymentMethods()
        return methods.doOnNext { list ->
            val first = list.firstOrNull()?.get("id")
            if (first != null && !first.isJsonNull) {
                settings?.edit()?.putString(KEY_DEFAULT_PAYMENT_METHOD, first.asString)?.apply()
            }
        }
    }

    companion object {
        const val KEY_DEFAULT_PAYMENT_METHOD = "default_payment_method"
    }
}
