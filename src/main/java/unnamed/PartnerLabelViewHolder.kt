/*
 * Holds a partner status row: the label view forwards clicks to the given listener through
 * LabelIconClickListener, and bind switches the description text and its start icon on the item's
 * partner flag.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dornelia.foody.nowmerchant.R

class PartnerLabelViewHolder(view: View, listener: ClickableItemListener) :
    BaseItemViewHolder6(view) {
    @JvmField
    val labelView: TextView = view.findViewById(R.id.tv_label)
    @JvmField
    val labelIcon: AppCompatImageView = view.findViewById(R.id.tv_label_icon)
    @JvmField
    val partnerDescView: TextView = view.findViewById(R.id.tv_partner_desc)

    init {
        labelView.setOnClickListener(LabelIconClickListener(listener, this))
    }

    override fun bind(item: TypedItem8) {
        // bind expects a PartnerStatusItem; any other TypedItem8 throws ClassCastException here.
        val partnerItem = item as PartnerStatusItem
        if (partnerItem.isPartner) {
            partnerDescView.text = getHolderString(R.string.fd_partner_merchant_desc)
            // Sets only the start drawable, which sits on the left in left-to-right layouts and on
            // the right in right-to-left ones; the zeros clear the other sides.
            partnerDescView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_partner_merchant, 0, 0, 0)
        } else {
            partnerDescView.text = getHolderString(R.string.fd_not_partner_merchant_desc)
            partnerDescView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_partner_merchant_gray, 0, 0, 0)
        }
    }
}
