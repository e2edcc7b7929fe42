package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the unread-chat lookup: the order codes to ask about.
 */
class OrderCodesParam(@SerializedName("order_codes") val orderCodes: List<String?>)
