/*
 * Lists wallet transactions, each row showing payment channel, time, signed amount and, for some
 * statuses, a colored status badge. Callers fill mList directly, and items returns that same list.
 * Every branch sets the amount color and badge visibility, so recycled rows never keep a previous
 * transaction's styling. All holders share the listener.
 */
package unnamed


import androidx.core.content.ContextCompat
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class TransactionAdapter3(val listener: ActionBarHost) : RecyclerView.Adapter<TransactionRowViewHolder>() {

    val mList = ArrayList<Transaction>()

    val items: ArrayList<Transaction>
        get() = mList

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: TransactionRowViewHolder, position: Int) {
        val h = holder
        val item = mList[position]
        h.channelNameText.text = item.paymentChannelName
        // createTime is scaled by 1000 before formatting; for example, 1500 becomes 1500000.
        h.timeText.text = AppDateFormatter.formatDateTime(item.createTime * 1000)
        // An outgoing amount reads "-" followed by the text from formatLongWithDong; income gets
        // "+".
        val sign = if (item.isMerchantIncome) "+" else "-"
        h.amountText.text = String.format("%s%s", sign, UIUtils.formatLongWithDong(item.amount))
        val summaryStatus = item.summaryStatus
        // Statuses 2, 3 and 10 show a badge reading pending, failed and on hold; in those cases
        // the amount is greyed whether it is income or not.
        when (summaryStatus.toInt()) {
            2 -> {
                h.itemView.setTextColorResource(R.color.new_black_50, h.amountText)
                h.itemView.setTextColorResource(R.color.color_f18008, h.statusText)
                h.statusText.visibility = View.VISIBLE
                (h.statusText.background as GradientDrawable).setColor(ContextCompat.getColor(h.itemView.context, R.color.color_f18008_10))
                h.statusText.setText(R.string.fd_pending)
            }
            3 -> {
                h.itemView.setTextColorResource(R.color.new_black_50, h.amountText)
                h.itemView.setTextColorResource(R.color.color_ce3434, h.statusText)
                h.statusText.visibility = View.VISIBLE
                (h.statusText.background as GradientDrawable).setColor(ContextCompat.getColor(h.itemView.context, R.color.color_ce3434_10))
                h.statusText.setText(R.string.wallet_failed)
            }
            10 -> {
                h.itemView.setTextColorResource(R.color.new_black_50, h.amountText)
                h.itemView.setTextColorResource(R.color.new_blue, h.statusText)
                h.statusText.visibility = View.VISIBLE
                (h.statusText.background as GradientDrawable).setColor(ContextCompat.getColor(h.itemView.context, R.color.new_blue_10))
                h.statusText.setText(R.string.wallet_on_hold)
            }
            // Status 1 and any other status hide the badge; income amounts turn green, outgoing amounts black.
            else -> {
                if (item.isMerchantIncome) {
                    h.itemView.setTextColorResource(R.color.color_04b64f, h.amountText)
                } else {
                    h.itemView.setTextColorResource(R.color.new_black, h.amountText)
                }
                h.statusText.visibility = View.GONE
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionRowViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wallet_item_transaction, parent, false)
        return TransactionRowViewHolder(v, listener)
    }
}
