/*
 * Binds a DeliveryInfoEvent into a delivery contact row; any other item type is ignored and leaves
 * the views as they were.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DeliveryInfoViewHolder(view: View) : AbstractItemHolder(view) {

    val contactName = view.findViewById<TextView>(R.id.tv_contact_name)
    val phone = view.findViewById<TextView>(R.id.tv_phone)
    val tvAddress = view.findViewById<TextView>(R.id.tv_address)
    val amount = view.findViewById<TextView>(R.id.tv_amount)
    val callButton = view.findViewById<ImageView>(R.id.iv_call)
    val deliveryType = view.findViewById<TextView>(R.id.tv_delivery_type)

    override fun bind(wrapper: BaseAdapterItem) {
        (wrapper as? DeliveryInfoEvent)?.let {
            // A null or empty phone hides the phone text, and the call button always copies the
            // phone's visibility, so it hides too; the click listener is attached only when a
            // phone exists.
            val shouldHideSection = TextUtils.isEmpty(it.deliveryInfo.phone)
            if (shouldHideSection) {
                phone.visibility = View.GONE
            } else {
                phone.visibility = View.VISIBLE
                callButton.setOnClickListener(ItemClickListener17(it))
                phone.text = it.deliveryInfo.phone
            }
            callButton.visibility = phone.visibility

            tvAddress.text = it.deliveryInfo.address
            // When forced is set, the address is hidden and the label switches to customer pickup;
            // otherwise the address shows with the receiver label.
            tvAddress.visibility = if (it.forced) View.GONE else View.VISIBLE
            contactName.text = it.deliveryInfo.contactName
            amount.text = it.key
            deliveryType.text = UIUtils.getHolderString(this, if (it.forced)
                R.string.fd_customer_pickup else
                R.string.fd_receiver)
        }
    }
}
