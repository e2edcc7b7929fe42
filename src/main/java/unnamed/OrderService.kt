package unnamed

import android.content.SharedPreferences
import com.google.gson.JsonObject

/**
 * Loads what paying for an express order offers.
 */
abstract class OrderService(workScheduler: WorkScheduler, resultScheduler: ResultScheduler) :
    BaseUseCase<List<JsonObject>, Any?>(workScheduler, resultScheduler) {
    var paymentService: PaymentService? = null
    var settings: SharedPreferences? = null
}
