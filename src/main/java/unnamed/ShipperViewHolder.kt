/*
 * A list row that shows the assigned shipper's name and phone, with call and report buttons. The
 * constructor looks up the views once and attaches the report listener. Then bind sets text and
 * visibility for each item. When no shipper is set, the row falls back to a "not assigned" label
 * with the phone, buttons and divider hidden.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class ShipperViewHolder(view: View, val callback: OrderActionView) : AbstractItemHolder(view) {
    private val shipperNameView: TextView
    private val shipperPhoneView: TextView
    private val reportButton: ImageView
    private val callButton: ImageView
    private val divider: View

    init {
        // The casts throw if an ID is missing from the layout or the view is another type.
        shipperNameView = view.findViewById<View>(R.id.tv_shipper_name) as TextView
        shipperPhoneView = view.findViewById<View>(R.id.tv_shipper_phone) as TextView
        reportButton = view.findViewById<View>(R.id.iv_report_shipper) as ImageView
        callButton = view.findViewById<View>(R.id.iv_call_shipper) as ImageView
        divider = view.findViewById(R.id.divider)

        // Attached once per holder, not per bind, and it receives this holder.
        reportButton.setOnClickListener(RetryClickListener3(this))
    }

    override fun bind(wrapper: BaseAdapterItem) {
        // Items of other types leave the row exactly as it was.
        val item = wrapper as? FlaggedItem ?: return

        val shipper = item.content

        if (shipper != null) {
            shipperNameView.text = shipper.name
            shipperPhoneView.text = item.content!!.phone

            // The call button needs both a non-empty phone and showDivider. For example, phone ""
            // with showDivider true gives a hidden call button but a visible report button.
            callButton.visibility = if (item.content!!.phone.isNullOrEmpty().not()
                    && item.showDivider) View.VISIBLE else View.GONE
            reportButton.visibility = if (item.showDivider) View.VISIBLE else View.GONE

            if (callButton.visibility == View.VISIBLE) {
                // The listener is set only while the button is visible, and it captures the
                // current item.
                callButton.setOnClickListener(ItemClickListener18(item))
            }
        } else {
            CommonUtils2.setTextResource(itemView, R.string.fd_shipper_not_assigned, shipperNameView)
            // The "not assigned" label is reset to the default typeface.
            shipperNameView.typeface = Typeface.DEFAULT
            callButton.visibility = View.GONE
            reportButton.visibility = View.GONE
        }
        // The phone text and divider always copy the call button's final visibility, so they are
        // hidden whenever calling is unavailable.
        shipperPhoneView.visibility = callButton.visibility
        divider.visibility = callButton.visibility
    }

}
