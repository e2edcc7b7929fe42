package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The express payment methods, kept after the first load.
 */
class PaymentService(private val repository: ExpressOrderRepository) {
    var paymentMethods: List<JsonObject>? = null

    fun getPaymentMethods(): Observable<List<JsonObject>> {
        val cached = paymentMethods
        if (cached != null) {
            return Observable.just(cached)
        }
        return repository.getPaymentMethods().doOnNext { paymentMethods = it }
    }
}
