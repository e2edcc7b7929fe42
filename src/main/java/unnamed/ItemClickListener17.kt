/*
 * Click handler passing the event's delivery address to DeviceIdHolder.show, or an empty string
 * when the address is null.
 */
package unnamed

import android.view.View

class ItemClickListener17(item: DeliveryInfoEvent) : View.OnClickListener {
    val item: DeliveryInfoEvent = item

    override fun onClick(v: View) {
        if (v.context != null) DeviceIdHolder.show(v.context, item.deliveryInfo.address.orEmpty())
    }
}
