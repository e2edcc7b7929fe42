package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.wallet.R

/**
 * The rows of the withdraw-issue screen, each named by its layout: the withdrawal's amount, then
 * the bank account it was paid to. transaction and bankAccount are set before their row is added.
 */
class VerifyTransactionAdapter : RecyclerView.Adapter<VerifyTransactionAdapter.RowHolder>() {

    @JvmField
    var transaction: Transaction? = null

    @JvmField
    var bankAccount: BankAccountInfo? = null

    private val rows = ArrayList<Int>()

    fun addRow(layoutId: Int) {
        rows.add(layoutId)
        notifyItemInserted(rows.size - 1)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view = holder.itemView
        if (rows[position] == R.layout.wallet_item_verify_withdraw_amount) {
            transaction?.let {
                view.findViewById<TextView>(R.id.tv_amount).text = UIUtils.formatLongWithDong(it.amount)
                view.findViewById<TextView>(R.id.tv_time).text = AppDateFormatter.formatDateTime(it.createdTime)
                view.findViewById<TextView>(R.id.tv_ref).text = it.ref
            }
        } else {
            bankAccount?.let {
                view.findViewById<TextView>(R.id.tv_bank_name).text = it.bank?.commonName
                view.findViewById<TextView>(R.id.tv_bank_number).text = it.accountNo
            }
        }
    }

    class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
