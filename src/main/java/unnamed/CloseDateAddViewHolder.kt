/*
 * Row holder for the "add new close date" button, which sets its caption once at construction. It
 * holds its StatusCallback only weakly and passes whole-row clicks to a WeakRefClickListener built
 * around itself.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

class CloseDateAddViewHolder(itemView: View, listener: StatusCallback) :
    BaseRowViewHolder(itemView) {

    val addButton: Button
    val listenerRef: WeakReference<StatusCallback>

    /**
     * Left empty because the row shows the same fixed caption whatever data it is bound to.
     */
    override fun bindRow(data: ViewTypeProvider) {
    }

    init {
        addButton = itemView.findViewById<Button>(R.id.btn_add)
        listenerRef = WeakReference(listener)
        itemView.setOnClickListener(WeakRefClickListener(this))
        addButton.setText(R.string.fd_add_new_close_date)
    }
}
