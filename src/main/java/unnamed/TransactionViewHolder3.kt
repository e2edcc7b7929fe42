package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.R

/**
 * Header row of a wallet transaction: the signed amount and the status of the transaction.
 */
class TransactionViewHolder3(view: View) : BaseViewHolder3(view) {
    private val amountText: TextView = view.findViewById(R.id.tv_amount)
    private val statusText: TextView = view.findViewById(R.id.tv_status)

    override fun bind(item: TypedItem2) {
        val header = item as? WalletTransactionHeader ?: return
        val sign = if (header.isIncome) "+" else "-"
        amountText.text = String.format("%s%s", sign, UIUtils.formatLongWithDong(header.amount))
        val (statusRes, colorRes) = when (header.status.toInt()) {
            2 -> R.string.fd_pending to R.color.color_f18008
            3 -> R.string.wallet_failed to R.color.color_ce3434
            10 -> R.string.wallet_on_hold to R.color.new_blue
            else -> R.string.wallet_success to R.color.color_04b64f
        }
        statusText.setText(statusRes)
        statusText.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
    }
}
