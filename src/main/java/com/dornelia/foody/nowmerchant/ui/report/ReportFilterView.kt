/*
 * Builds a white filter bar for report screens with branch and date pickers, a filter icon and two
 * tick marks. The init block inflates view_filter into this layout and then looks up every child
 * by id to build the binding, throwing at once if any child is missing. setFilterExpanded shows or
 * hides the filter and tick icons together. When the bar is collapsed, it also gives both picker
 * labels the same minimum width.
 */
package com.dornelia.foody.nowmerchant.ui.report

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.R
import unnamed.ViewFilterBinding

/**
 * With JvmOverloads, Java and layout inflation get a two-argument constructor that uses 0 for
 * defStyleAttr.
 */
class ReportFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewFilterBinding

    init {
        // Inflating with this as the root attaches the children directly, so the findViewById
        // calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.view_filter, this)
        binding = ViewFilterBinding(this, findViewById<FrameLayout>(R.id.branch_root)
                ?: missingView(R.id.branch_root), findViewById<FrameLayout>(R.id.date_root)
                ?: missingView(R.id.date_root), findViewById<ImageView>(R.id.iv_filter)
                ?: missingView(R.id.iv_filter), findViewById<ImageView>(R.id.iv_search)
                ?: missingView(R.id.iv_search), findViewById<ImageView>(R.id.iv_tick)
                ?: missingView(R.id.iv_tick), findViewById<ImageView>(R.id.iv_tick_date)
                ?: missingView(R.id.iv_tick_date), findViewById<TextView>(R.id.tv_choose_branch)
                ?: missingView(R.id.tv_choose_branch), findViewById<TextView>(R.id.tv_date_picker)
                ?: missingView(R.id.tv_date_picker), findViewById<TextView>(R.id.tv_filter_count)
                ?: missingView(R.id.tv_filter_count))
        setBackgroundColor(Color.WHITE)
        val margin = resources.getDimensionPixelOffset(R.dimen.margin_large)
        // Only the start and bottom get padding; top and end stay at 0.
        setPadding(margin, 0, 0, margin)
    }

    // Thrown when a view required by the inflated layout is absent
    private fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setFilterExpanded(isExpanded: Boolean) {
        binding.ivFilter.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (!isExpanded) {
            // Half of the screen width left after three start paddings, e.g. 1080 px wide with 48
            // px padding gives (1080 - 144) / 2 = 468 px. Expanding the bar does not reset this
            // width.
            binding.tvChooseBranch.minWidth = (resources.displayMetrics.widthPixels - paddingStart * 3) / 2
            binding.tvDatePicker.minWidth = binding.tvChooseBranch.minWidth
        }
        // Both ticks copy the filter icon's visibility, so all three show or hide together.
        binding.ivTick.visibility = binding.ivFilter.visibility
        binding.ivTickDate.visibility = binding.ivFilter.visibility
    }
}
