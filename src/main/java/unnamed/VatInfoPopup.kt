/*
 * Full-width popup of a given height that shows VAT invoice data: company name, tax number and
 * address, plus a receiver block. When the receiver name, address and phone are all empty, the
 * receiver fields, their labels and the divider line are hidden; otherwise the three values are
 * filled in. The popup takes focus and can be touched outside.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class VatInfoPopup(
	context: Context,
	invoiceInfo: InvoiceInfo,
	height: Int
) : PopupWindow(context) {

	init {
		contentView = View.inflate(context, R.layout.popup_vat_info, null)
		width = ViewGroup.LayoutParams.MATCH_PARENT
		setHeight(height)

		contentView.findViewById<TextView>(R.id.tv_name).text = invoiceInfo.companyName
		contentView.findViewById<TextView>(R.id.tv_tax_id).text = invoiceInfo.taxNumber
		contentView.findViewById<TextView>(R.id.tv_address).text = invoiceInfo.address

		// receiver
		if (TextUtils.isEmpty(invoiceInfo.receiverName) && TextUtils.isEmpty(invoiceInfo.receiverAddress) && TextUtils.isEmpty(
				invoiceInfo.receiverPhone
			)
		) {
			// TextUtils.isEmpty treats null and "" alike, so this branch runs only when all three
			// receiver values are null or empty.
			contentView.findViewById<TextView>(R.id.tv_receiver_name).visibility = View.GONE
			contentView.findViewById<TextView>(R.id.tv_receiver_address).visibility = View.GONE
			contentView.findViewById<TextView>(R.id.tv_phone).visibility = View.GONE
			contentView.findViewById<TextView>(R.id.tv_receiver_name_label).visibility = View.GONE
			contentView.findViewById<TextView>(R.id.tv_receiver_address_label).visibility = View.GONE
			contentView.findViewById<TextView>(R.id.tv_phone_label).visibility = View.GONE
			contentView.findViewById<View>(R.id.line).visibility = View.GONE
		} else {
			// One non-empty receiver value is enough to keep the whole block; the empty ones
			// simply show as blank text.
			contentView.findViewById<TextView>(R.id.tv_receiver_name).text = invoiceInfo.receiverName
			contentView.findViewById<TextView>(R.id.tv_receiver_address).text =
				invoiceInfo.receiverAddress
			contentView.findViewById<TextView>(R.id.tv_phone).text = invoiceInfo.receiverPhone
		}

		isFocusable = true
		isOutsideTouchable = true
		// The colour 0 is fully transparent, so only the inflated layout's own background is
		// visible.
		setBackgroundDrawable(ColorDrawable(0))
	}
}
