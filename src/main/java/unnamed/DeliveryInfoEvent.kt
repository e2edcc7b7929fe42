/*
 * Adapter item that holds delivery contact info, an optional key and a forced flag.
 */
package unnamed

class DeliveryInfoEvent(
    val deliveryInfo: ContactInfo,
    val key: String?,
    val forced: Boolean,
) : BaseAdapterItem(10)
