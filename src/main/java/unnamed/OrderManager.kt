package unnamed

import android.content.SharedPreferences
import com.google.gson.JsonObject

/**
 * Changes an express order; params is the order code.
 */
abstract class OrderManager(workScheduler: WorkScheduler, resultScheduler: ResultScheduler) :
    BaseUseCase<JsonObject, String?>(workScheduler, resultScheduler) {
    var paymentService: PaymentService? = null
    var settings: SharedPreferences? = null
}
