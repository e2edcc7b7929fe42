/*
 * Supplies a RecyclerView with the rows of an order report, where each row's viewType is a layout
 * resource ID used directly to pick the layout. onCreateViewHolder inflates that layout, looks up
 * every required child view, wraps them in a binding object and hands the binding with the shared
 * listener to a matching view holder. onBindViewHolder passes each item on to its holder's bind.
 * Callers fill the public items list and tell the adapter about changes, since nothing here sends
 * change notifications.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.dornelia.foody.nowmerchant.R

/**
 * The same listener object goes to every view holder created, so all row kinds report their
 * actions through one callback.
 */
class OrderReportAdapter(val listener: ItemActionListener2) :
    RecyclerView.Adapter<BindingViewHolder2>() {

    /**
     * Each element's viewType must be one of the four layout IDs handled in onCreateViewHolder, or
     * creating its row throws IllegalArgumentException.
     */
    val items = mutableListOf<BaseViewTypeItem>()

    override fun getItemCount() = items.size

    /**
     * Returning the layout ID itself lets onCreateViewHolder inflate it directly, e.g. an item
     * with viewType R.layout.item_report_order_overtime gets a DirectoryViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) {
        // RecyclerView reuses a holder only for positions with the same view type, so each holder
        // receives items of the kind it was built for.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_report_order_overtime -> {
                // Passing parent with attachToRoot false gives the root layout params from the
                // RecyclerView without attaching it, which RecyclerView does itself later.
                val view = inflater.inflate(R.layout.item_report_order_overtime, parent, false)
                // A missing child throws here with its resource name, so a layout mismatch shows
                // up when the row is created rather than later during binding.
                val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
                    ?: throw missingView(view, R.id.iv_arrow)
                val tvCode = view.findViewById<TextView>(R.id.tv_code)
                    ?: throw missingView(view, R.id.tv_code)
                val tvDate = view.findViewById<TextView>(R.id.tv_date)
                    ?: throw missingView(view, R.id.tv_date)
                val tvOvertime = view.findViewById<TextView>(R.id.tv_overtime)
                    ?: throw missingView(view, R.id.tv_overtime)
                val tvPreparationTime = view.findViewById<TextView>(R.id.tv_preparation_time)
                    ?: throw missingView(view, R.id.tv_preparation_time)
                val tvPromisedTime = view.findViewById<TextView>(R.id.tv_promised_time)
                    ?: throw missingView(view, R.id.tv_promised_time)
                // The cast requires this layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                val binding = ItemReportOrderOvertimeBinding(
                    view as ConstraintLayout,
                    ivArrow,
                    tvCode,
                    tvDate,
                    tvOvertime,
                    tvPreparationTime,
                    tvPromisedTime
                )
                DirectoryViewHolder(binding, listener)
            }
            // The section layout has a label view in place of the arrow and order code, and a
            // LinearLayout root.
            R.layout.item_report_order_overtime_section -> {
                val view = inflater.inflate(R.layout.item_report_order_overtime_section, parent, false)
                val tvDate = view.findViewById<TextView>(R.id.tv_date)
                    ?: throw missingView(view, R.id.tv_date)
                val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                    ?: throw missingView(view, R.id.tv_label)
                val tvOvertime = view.findViewById<TextView>(R.id.tv_overtime)
                    ?: throw missingView(view, R.id.tv_overtime)
                val tvPreparationTime = view.findViewById<TextView>(R.id.tv_preparation_time)
                    ?: throw missingView(view, R.id.tv_preparation_time)
                val tvPromisedTime = view.findViewById<TextView>(R.id.tv_promised_time)
                    ?: throw missingView(view, R.id.tv_promised_time)
                // The cast requires this layout's root to be a LinearLayout.
                val binding = ItemReportOrderOvertimeSectionBinding(
                    view as LinearLayout,
                    tvDate,
                    tvLabel,
                    tvOvertime,
                    tvPreparationTime,
                    tvPromisedTime
                )
                ToggleViewHolder(binding, listener)
            }
            // The chart row holds a BarChart, a view-more area and text views, all looked up the
            // same way as the other rows.
            R.layout.item_report_order_preparation_chart -> {
                val view = inflater.inflate(R.layout.item_report_order_preparation_chart, parent, false)
                val chart = view.findViewById<BarChart>(R.id.chart)
                    ?: throw missingView(view, R.id.chart)
                val sectionViewMore = view.findViewById<FrameLayout>(R.id.section_view_more)
                    ?: throw missingView(view, R.id.section_view_more)
                val tvDate = view.findViewById<TextView>(R.id.tv_date)
                    ?: throw missingView(view, R.id.tv_date)
                val tvHourlyOrder = view.findViewById<TextView>(R.id.tv_hourly_order)
                    ?: throw missingView(view, R.id.tv_hourly_order)
                val tvTotal = view.findViewById<TextView>(R.id.tv_total)
                    ?: throw missingView(view, R.id.tv_total)
                val tvViewMore = view.findViewById<TextView>(R.id.tv_view_more)
                    ?: throw missingView(view, R.id.tv_view_more)
                val binding = ItemReportOrderPreparationChartBinding(
                    view as LinearLayout,
                    chart,
                    sectionViewMore,
                    tvDate,
                    tvHourlyOrder,
                    tvTotal,
                    tvViewMore
                )
                HourlyChartViewHolder(binding, listener)
            }
            // The preparation header has the most required children, eleven in all; removing any
            // of them from the layout makes creation of this row throw.
            R.layout.item_report_preparation_header -> {
                val view = inflater.inflate(R.layout.item_report_preparation_header, parent, false)
                val divider = view.findViewById<View>(R.id.divider)
                    ?: throw missingView(view, R.id.divider)
                val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                    ?: throw missingView(view, R.id.progress_bar)
                val tvHowItWork = view.findViewById<TextView>(R.id.tv_how_it_work)
                    ?: throw missingView(view, R.id.tv_how_it_work)
                val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                    ?: throw missingView(view, R.id.tv_label)
                val tvOvertime = view.findViewById<TextView>(R.id.tv_overtime)
                    ?: throw missingView(view, R.id.tv_overtime)
                val tvOvertimeLabel = view.findViewById<TextView>(R.id.tv_overtime_label)
                    ?: throw missingView(view, R.id.tv_overtime_label)
                val tvSubContent = view.findViewById<TextView>(R.id.tv_sub_content)
                    ?: throw missingView(view, R.id.tv_sub_content)
                val tvSuggestion = view.findViewById<TextView>(R.id.tv_suggestion)
                    ?: throw missingView(view, R.id.tv_suggestion)
                val tvTotal = view.findViewById<TextView>(R.id.tv_total)
                    ?: throw missingView(view, R.id.tv_total)
                val tvTotalLabel = view.findViewById<TextView>(R.id.tv_total_label)
                    ?: throw missingView(view, R.id.tv_total_label)
                val tvValue = view.findViewById<TextView>(R.id.tv_value)
                    ?: throw missingView(view, R.id.tv_value)
                val binding = ItemReportPreparationHeaderBinding(
                    view as LinearLayout,
                    divider,
                    progressBar,
                    tvHowItWork,
                    tvLabel,
                    tvOvertime,
                    tvOvertimeLabel,
                    tvSubContent,
                    tvSuggestion,
                    tvTotal,
                    tvTotalLabel,
                    tvValue
                )
                // Like the other branches, the holder gets only the binding and listener; the item
                // arrives later through bind.
                PreparationTimeViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    // Builds the error raised when a required child view is absent from an inflated layout.
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
