/*
 * Binds a TimedScores item into a card whose metric rows are either collapsed to at most three or
 * expanded to all scores. init attaches an ExpandClickListener to the view-all container.
 * updateExpanded sets the arrow and fills containerMetrics by index. It reuses MetricInfoView
 * children where present, creates new ones when needed and removes any children beyond the rows
 * shown. item must be assigned before updateExpanded runs.
 */
package unnamed


import androidx.core.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class MetricsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.tv_title)
    val viewAll = view.findViewById<TextView>(R.id.tv_view_all)
    val containerViewAll = view.findViewById<View>(R.id.container_view_all)
    val containerMetrics = view.findViewById<LinearLayout>(R.id.container_metrics)
    /**
     * Must be set before updateExpanded is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: TimedScores

    init {
        containerViewAll.setOnClickListener(ExpandClickListener(this))
    }

    /**
     * Rebuilds rows 0 until metricsCount from item.scores each call, so toggling in either
     * direction redraws every visible row.
     */
    fun updateExpanded(isExpanded: Boolean) {
        viewAll.setEndDrawable(if (isExpanded) R.drawable.ic_dropdown_big_up else R.drawable.ic_dropdown_big_down)
        // Collapsed shows at most three rows: 5 scores gives 3, 2 scores gives 2; expanded with 5
        // scores gives 5.
        val metricsCount = if (isExpanded) item.scores.size else item.scores.size.coerceAtMost(3)
        for (index in 0 until metricsCount) {
            val child = containerMetrics.getChildAt(index)
            // Reuses the child at this index when it is a MetricInfoView; otherwise a new one is
            // created and appended to the end of the container.
            val metricView = (if (child is MetricInfoView) child else null) ?: MetricInfoView(itemView.context).also {
                containerMetrics.addView(it)
            }
            val metricItem = item.scores[index]
            metricView.valueView.text = metricItem.getFormattedValue()
            // The value turns green only when determineTrend returns 1 for this value against its
            // happy and sad bounds; any other result gives red.
            val color = if (GrowthViewUtils.determineTrend(
                    metricItem.happyValue,
                    metricItem.sadValue,
                    metricItem.value
                ) == 1.toByte()
            ) {
                ContextCompat.getColor(metricView.context, R.color.new_green)
            } else {
                ContextCompat.getColor(metricView.context, R.color.new_red)
            }
            metricView.valueView.setTextColor(color)
            val metricLabel = metricView.labelView
            val metricString = SpannableStringBuilder()
            metricString.append("${metricItem.name} ")
            // The target part is drawn in a muted color
            val targetSpan = ForegroundColorSpan(ContextCompat.getColor(metricView.context, R.color.new_black_50))
            val targetStart = metricString.length
            // When happyValue exceeds sadValue the target reads ≥ happyValue; otherwise, including
            // equal values, it reads ≤ happyValue.
            if (metricItem.happyValue > metricItem.sadValue)
                metricString.append(
                    "(${metricView.context.getString(R.string.fd_target)}: ≥ ${GrowthViewUtils.formatGrowth(
                        metricItem.happyValue,
                        metricItem.unit
                    )})"
                )
            else
                metricString.append(
                    "(${metricView.context.getString(R.string.fd_target)}: ≤ ${GrowthViewUtils.formatGrowth(
                        metricItem.happyValue,
                        metricItem.unit
                    )})"
                )
            // The muted span runs from just after the name's trailing space to the end, so only
            // the bracketed target is dimmed; for the name "Rate" it starts at index 5.
            metricString.setSpan(targetSpan, targetStart, metricString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            metricLabel.text = SpannedString(metricString)
        }
        // When fewer rows are shown than exist, every child past the shown rows is removed.
        if (metricsCount < containerMetrics.childCount) {
            containerMetrics.removeViews(metricsCount, containerMetrics.childCount - metricsCount)
        }
    }
}
