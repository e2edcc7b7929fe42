package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

/**
 * Status row at the top of a voucher's detail: failed (3), redeemed or sent, with its time. A
 * voucher that was not sent yet (-1) shows no row text.
 */
class VoucherStatusItem(
    val isRedeemed: Int = -1,
    val sendOn: String? = null,
    val redeemedOn: String? = null,
    var status: Int = -1
) : BaseEventHandler() {

    override val noResultCode: Int
        get() = 17

    override fun onUpdateEvent(event: ConstraintViewHolder?) {
        val tipsText = event?.binding?.tipsText ?: return
        val text = when {
            status == 3 -> getStringRes(R.string.voucher_error_send_voucher_title)
            isRedeemed == 1 -> "${getStringRes(R.string.fd_redeemed)} ${redeemedOn.orEmpty()}"
            status >= 0 -> "${getStringRes(R.string.voucher_sent_success)} ${sendOn.orEmpty()}"
            else -> null
        }
        tipsText.visibility = if (text == null) View.GONE else View.VISIBLE
        tipsText.text = text
    }
}
