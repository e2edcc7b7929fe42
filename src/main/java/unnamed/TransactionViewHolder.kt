/*
 * Row that shows transaction details as two aligned columns of four lines.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class TransactionViewHolder(v: View) : BaseViewHolder3(v){
    val label = v.findViewById<TextView>(R.id.tv_label)
    val content = v.findViewById<TextView>(R.id.tv_content)

    /**
     * Items other than TransactionDetailItem are skipped, and the row keeps its old text. Labels
     * go into one builder and values into the other, line by line, so line n of content lines up
     * with line n of label. append returns the same builder, so builder3, builder5, builder7 and
     * builder9 are all builder, and the even-numbered ones are all builder2.
     */
    override fun bind(item: TypedItem2) {
        val ni = item as? TransactionDetailItem
        if (ni!=null) {
            val builder = StringBuilder()
            val builder2 = StringBuilder()
            val builder3 = builder.append(itemView.context.getString(R.string.wallet_transaction_id))
            val builder4 = builder2.append(ni.transactionId)
            val builder5 = builder3.append("\n").append(itemView.context.getString(R.string.fd_order_code))
            val builder6 = builder4.append("\n").append(ni.orderCode ?: itemView.context.getString(R.string.fd_none))
            val builder7 = builder5.append("\n").append(itemView.context.getString(R.string.wallet_create_time))
            // Times arrive in seconds and are turned into milliseconds, so 1000 becomes 1000000.
            val builder8 = builder6.append("\n").append(AppDateFormatter.formatHour(ni.createTime * 1000L))
            val builder9 = builder7.append("\n").append(itemView.context.getString(R.string.wallet_payment_time))
            // A payment time of 0 or less shows the "none" text.
            val builder10 = builder8.append("\n").append(
                if (ni.paymentTime > 0L)
                    AppDateFormatter.formatHour(ni.paymentTime * 1000L)
                else
                    itemView.context.getString(R.string.fd_none)
            )
            label.text = builder9
            content.text = builder10
        }
    }
}
