/*
 * Shows a TransactionDescriptionItem's description, or the fd_none string when it is null or
 * empty; items of any other type leave the previous text untouched.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class DescriptionViewHolder(view: View) : BaseViewHolder3(view) {
    val descriptionText: TextView = view.findViewById(R.id.tv_description)
    override fun bind(item: TypedItem2) {
        val descriptionItem = item as? TransactionDescriptionItem
        if (descriptionItem != null) {
            descriptionText.text = descriptionItem.description?.takeUnless { it.isEmpty() }
                    ?: itemView.context.getString(R.string.fd_none)
        }
    }

}
