/*
 * List row that renders a penalty summary item and forwards taps on its two links to the supplied
 * listener. bind casts the item to PenaltyAppliedItem, so binding any other BaseItem throws there.
 * It then formats the title from the item's type, shows or hides the helper text and the records
 * container, and switches the records link between its see and hide states from the item's checked
 * flag.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DemeritViewHolder(view: View, val listener: ErrorView) : BaseItemViewHolder5(view), View.OnClickListener {
    val seeDemeritRecordsView: TextView = view.findViewById(R.id.tv_see_demerit_records)
    val howItWorkView: TextView = view.findViewById(R.id.tv_how_it_work)
    val titleView: TextView = view.findViewById(R.id.tv_title)
    val keepItUpView: TextView = view.findViewById(R.id.tv_keep_it_up)
    val seeDemeritContainer: View = view.findViewById(R.id.container_see_demerit)
    init {
        seeDemeritRecordsView.setOnClickListener(this)
        howItWorkView.setOnClickListener(this)
    }

    override fun bind(item: BaseItem) {
        item as PenaltyAppliedItem
        titleView.text = UIUtils.getHolderStringFormatted(this, R.string.fd_number_penalty_applied, item.type)
        // The keep-it-up text shows only when type is zero or below, so type 0 shows it and type 2
        // hides it.
        keepItUpView.visibility = if (item.type > 0) View.GONE else View.VISIBLE
        // The records link container appears only for a positive amount.
        seeDemeritContainer.visibility = if (item.amount > 0) View.VISIBLE else View.GONE
        // Text and arrow change together, so the arrow points up exactly when the records are
        // shown as expanded.
        if (item.isChecked) {
            seeDemeritRecordsView.text = UIUtils.getHolderString(this, R.string.fd_hide_demerit_records)
            UIUtils.setEndDrawable(seeDemeritRecordsView, R.drawable.ic_dropdown_arrow_up_black)
        } else {
            seeDemeritRecordsView.text = UIUtils.getHolderString(this, R.string.fd_see_demerit_records)
            UIUtils.setEndDrawable(seeDemeritRecordsView, R.drawable.ic_dropdown_arrow_down)
        }
    }

    override fun onClick(v: View?) {
        // Each link maps to its own listener call; a null view or any other id does nothing.
        when (v?.id) {
            R.id.tv_how_it_work -> {
                listener.hideError()
            }
            R.id.tv_see_demerit_records -> {
                listener.showEmpty()
            }
        }
    }
}
