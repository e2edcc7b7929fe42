package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Every id must exist in the item layout; a missing view fails the non-null property when the
 * holder is constructed.
 */
class SummaryViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val totalText: TextView = itemView.findViewById(R.id.tv_total);
    val labelText: TextView = itemView.findViewById(R.id.tv_label);
    val contentText: TextView = itemView.findViewById(R.id.tv_content);
    val totalLabelText: TextView = itemView.findViewById(R.id.tv_total_label);
}
