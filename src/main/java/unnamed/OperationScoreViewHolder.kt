/*
 * Section holder whose score label is tagged with click type 4 and forwards clicks to the listener
 * through ListenerClickAdapter2; bindItem does nothing, so the row shows no per-item state.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class OperationScoreViewHolder(
    view: View,
    listener: ResultCallback6
) : BaseSectionViewHolder(view) {
    val scoreLabel: TextView = view.findViewById(R.id.tv_operation_score_label)

    init {
        // Submit click type & listener.
        scoreLabel.tag = 4.toByte()
        scoreLabel.setOnClickListener(ListenerClickAdapter2(listener))
    }

    override fun bindItem(item: ItemViewModel) {
    }
}
