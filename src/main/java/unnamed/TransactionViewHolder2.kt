/*
 * Shows one order transaction row: the amount, an order-code label, the creation hour and a
 * payment icon. Success is fixed for each holder and decides the amount's color, its paint flags
 * and whether it gets a plus sign.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class TransactionViewHolder2(view: View, private val isSuccess: Boolean) : ItemViewHolder(view) {
    private val amountView: TextView = view.findViewById(R.id.tv_trans_amount)
    private val idView: TextView = view.findViewById(R.id.tv_trans_id)
    private val timeView: TextView = view.findViewById(R.id.tv_trans_time)

    /**
     * isSuccess never changes for a holder, so color and flags are applied once at creation rather
     * than on every bind.
     */
    init {
        if (this.isSuccess) {
            this.amountView.setTextColor(UIUtils.getHolderColor(this, R.color.new_green))
            // -17 is the bitwise complement of 16, so this clears only the flag bit 16 that the
            // failure branch sets.
            this.amountView.paintFlags = this.amountView.paintFlags and -17
        } else {
            this.amountView.setTextColor(UIUtils.getHolderColor(this, R.color.new_red))
            this.amountView.paintFlags = this.amountView.paintFlags or 16
        }
    }

    override fun bind(model: BaseTransaction) {
        model as OrderTransaction
        val view = amountView
        val shouldPrependSign = this.isSuccess
        // Success amounts get a leading '+' before the formatted value. Other amounts are shown
        // without a sign.
        val string: String = if (shouldPrependSign) {
            val stringBuilder = StringBuilder()
            stringBuilder.append('+')
            stringBuilder.append(UIUtils.formatFloorWithDong(model.amount))
            stringBuilder.toString()
        } else {
            UIUtils.formatFloorWithDong(model.amount)
        }
        view.text = string
        val view2 = this.idView
        val stringBuilder = StringBuilder()
        stringBuilder.append(UIUtils.getHolderString(this, R.string.fd_order))
        stringBuilder.append(' ')
        stringBuilder.append(model.orderCode)
        view2.text = stringBuilder.toString()
        // createTime is in seconds. Multiplying by 1000L converts it to milliseconds as a Long.
        this.timeView.text = AppDateFormatter.formatHour(model.createTime * 1000L)
        // The end icon is the cash icon when transactionType is 1 and the airpay icon for any
        // other type.
        this.timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (model.transactionType.toInt() != 1) R.drawable.ic_pay_by_airpay_gray else R.drawable.ic_pay_by_cash_gray,
            0
        )
    }
}
