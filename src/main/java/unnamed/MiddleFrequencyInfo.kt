package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import java.util.TimeZone

/**
 * Device facts that may change now and then (carrier, time zone), read at construction.
 */
class MiddleFrequencyInfo constructor(context: Context) {

  val carrierProviderName: String
  val timeZone: String

  init {
    carrierProviderName =
        try {
          val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
          telephony?.networkOperatorName.orEmpty()
        } catch (e: Exception) {
          ""
        }
    timeZone = TimeZone.getDefault().id
  }
}
