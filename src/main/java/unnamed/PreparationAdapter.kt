/*
 * RecyclerView adapter for a preparation-time screen that uses four row kinds, each keyed by its
 * layout resource id. The caller fills the public items list, getItemViewType returns each item's
 * layout id, and onCreateViewHolder inflates that layout and wraps the views it needs in a
 * binding. The callbacks passed to the constructor are stored once and handed to the matching
 * holders, so a click in a row calls back to the screen. updateTemporaryTime is the only method
 * that changes an item and notifies the adapter; after any other change to items, the caller must
 * notify it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class PreparationAdapter(onToggleTemporaryTime: (TemporaryPreparationItem) -> Unit, onShowTooltip: (PreparationTitleItem) -> Unit, onShowHowItWork: () -> Unit, onOpenEdit: () -> Unit, onOpenReport: () -> Unit) : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Owned and mutated by the caller; every item's type must be one of the four layout ids
     * handled in onCreateViewHolder, or creating its holder throws.
     */
    val items: MutableList<BaseItem2>
    private val onShowHowItWork: () -> Unit
    private val onShowTooltip: (PreparationTitleItem) -> Unit
    private val onToggleTemporaryTime: (TemporaryPreparationItem) -> Unit
    private val onOpenEdit: () -> Unit
    private val onOpenReport: () -> Unit

    /**
     * Finds the first temporary-time row, sets its selected flag, replaces its time only when one
     * is given, and redraws just that row. If no such row exists, it does nothing.
     */
    fun updateTemporaryTime(active: Boolean, time: PreparationTime?) {
        val pos = items.indexOfFirst { it.type == R.layout.item_preparation_temporary }
        if (pos >= 0 && pos < items.size) {
            val item = items[pos] as TemporaryPreparationItem
            item.selected = active
            // A null time keeps the row's current time, so a caller can switch the toggle without
            // supplying a new value.
            if (time != null) item.time = time
            notifyItemChanged(pos)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the item's layout id, which lets onCreateViewHolder choose both the layout
     * to inflate and the holder class from a single value.
     */
    override fun getItemViewType(i: Int): Int {
        return items[i].type
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    /**
     * Each branch inflates without attaching to the parent, because RecyclerView attaches the view
     * itself. The branch then builds a binding from the views it finds and returns the holder that
     * matches.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            R.layout.item_preparation_title ->{
                val layoutInflater = LayoutInflater.from(viewGroup.context)
                // The root of the title layout must itself be a TextView, otherwise this cast
                // throws. It is passed as both the root and the text view of the binding.
                val viewRoot = layoutInflater.inflate(R.layout.item_preparation_title, viewGroup, false) as TextView
                val binding = TooltipItemBinding(viewRoot, viewRoot)
                TooltipViewHolder(binding, onShowTooltip = this@PreparationAdapter.onShowTooltip)}
            R.layout.item_preparation_report ->{
                val viewRoot = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_preparation_report, viewGroup, false)
                // Each required child is looked up by id; if one is absent, the exception names
                // the missing resource instead of failing later with a bare null.
                val tvContent: TextView =
                    viewRoot.findViewById(R.id.tv_content) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_content))
                val tvHowItWork: TextView =
                    viewRoot.findViewById(R.id.tv_how_it_work) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_how_it_work))
                // The root of the report layout must be a LinearLayout for this cast to succeed.
                val binding = ReportBinding(viewRoot as LinearLayout, tvContent, tvHowItWork)
                ReportPercentViewHolder(binding, onOpenReport = onOpenReport, onShowHowItWork = onShowHowItWork)
            }
            R.layout.item_preparation_temporary ->{
                val viewRoot = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_preparation_temporary, viewGroup, false)
                val containerTime: FrameLayout =
                    viewRoot.findViewById(R.id.container_time) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.container_time))
                val containerToggle: FrameLayout =
                    viewRoot.findViewById(R.id.container_toggle) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.container_toggle))
                val switchActive: SwitchCompat =
                    viewRoot.findViewById(R.id.switch_active) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.switch_active))
                val tvContent: TextView =
                    viewRoot.findViewById(R.id.tv_content) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_content))
                val tvDesc: TextView =
                    viewRoot.findViewById(R.id.tv_desc) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_desc))
                // The title view is looked up inline as the last argument, with the same
                // missing-view check as the other children; the root must be a LinearLayout.
                val binding = TemporaryTimeBinding(viewRoot as LinearLayout, containerTime, containerToggle, switchActive, tvContent, tvDesc,
                    viewRoot.findViewById(R.id.tv_title) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_title)))
                TemporaryTimeViewHolder(binding, onToggleTemporaryTime = this@PreparationAdapter.onToggleTemporaryTime)}
            R.layout.item_preparation_content ->{
                val viewRoot = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_preparation_content, viewGroup, false)
                val tvContent: TextView =
                    viewRoot.findViewById(R.id.tv_content) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_content))
                // The root of the content layout must be a FrameLayout; the edit callback goes to
                // the holder by position.
                val binding = ItemLayoutBinding(viewRoot as FrameLayout, tvContent,
                    viewRoot.findViewById(R.id.tv_title) ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(R.id.tv_title)))
                OrderTimeViewHolder(binding, onOpenEdit)}
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    /**
     * Runs after the property declarations, which have no initializers, so every callback and the
     * empty list are set before the adapter can be used.
     */
    init {
        this.onShowHowItWork = onShowHowItWork
        this.onShowTooltip = onShowTooltip
        this.onToggleTemporaryTime = onToggleTemporaryTime
        this.onOpenEdit = onOpenEdit
        this.onOpenReport = onOpenReport
        items = ArrayList()
    }
}
