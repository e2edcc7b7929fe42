package unnamed

import android.content.SharedPreferences
import com.google.gson.JsonObject

/**
 * Acts on an express order; params names the order and referral.
 */
abstract class OrderManager(workScheduler: WorkScheduler, resultScheduler: ResultScheduler) :
    BaseUseCase<JsonObject, OrderRequestParams?>(workScheduler, resultScheduler) {
    var paymentService: PaymentService? = null
    var settings: SharedPreferences? = null
}
