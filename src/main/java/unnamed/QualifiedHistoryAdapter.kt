/*
 * Lists timed score entries, one row per entry, titled with the formatted time and bound
 * collapsed.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class QualifiedHistoryAdapter : RecyclerView.Adapter<MetricsViewHolder>() {

    val items: MutableList<TimedScores> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricsViewHolder {
        val view = parent.inflateView(R.layout.item_qualified_content)
        return MetricsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MetricsViewHolder, position: Int) {
        val item = items[position]
        holder.item = item
        // A thrown formatting error or a null formatter gives null here, so the title falls back
        // to empty text.
        val formattedTime = runCatching {
            DateFormatUtils.dateFormat.get()?.format(item.time)
        }.getOrNull()
        holder.title.text = formattedTime ?: ""
        // Each bind collapses the row, so a recycled holder does not carry over an earlier
        // expanded state.
        holder.updateExpanded(isExpanded = false)
        // View-all is shown only for more than three scores: 4 shows it, 3 hides it.
        holder.containerViewAll.isVisible = item.scores.size > 3
    }
}
