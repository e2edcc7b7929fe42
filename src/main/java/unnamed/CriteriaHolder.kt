/*
 * Binds a criteria card: a headline naming next month, a progress bar of achieved criteria, a
 * target icon and one row per criterion. Rows are reused from the container when present, inflated
 * when missing and removed when surplus. This keeps the child count equal to the item count across
 * rebinds with different list lengths.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import java.util.Calendar
import java.util.Locale

class CriteriaHolder(view: View, listener: LoadCallback) : ItemViewHolder4(view) {
    val progressBar = view.findViewById<ProgressBar>(R.id.progress)
    val targetIcon = view.findViewById<ImageView>(R.id.iv_target)
    val labelView = view.findViewById<TextView>(R.id.tv_label)
    val criteriaContainer = view.findViewById<LinearLayout>(R.id.container_criteria)

    /**
     * The history link's clicks go to the LoadCallback given at construction; it is wired once,
     * not on each bind.
     */
    init {
        view.findViewById<View>(R.id.tv_qualified_history)
            .setOnClickListener(ListenerClickHandler2(listener))
    }

    override fun bind(item: ItemData) {
        with(item as PreferredMerchantCriteriaItem) {
            val notAchievedCount = items.count {  !it.isAchieved }
            // Adds one month to today in the default locale, so a December bind names January; a
            // null display name falls back to an empty string.
            val current = Calendar.getInstance()
            current.add(Calendar.MONTH, 1)
            val nextMonth = current.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: ""
            // Zero unachieved items picks the "all achieved" headline, and an empty list takes
            // this branch too.
            labelView.text = if (notAchievedCount == 0) // all achieved
                getHolderStringFormatted(R.string.fd_all_criteria_achieved_title, nextMonth)
            else getHolderStringFormatted(R.string.fd_item_not_achieved_title, notAchievedCount, nextMonth)
            progressBar.max = items.size
            progressBar.progress = items.count { it.isAchieved }
            // The red icon shows only when progress equals max, which includes an empty list where
            // both are 0.
            targetIcon.setImageResource(if (progressBar.progress == progressBar.max) R.drawable.ic_target_preferred_merchant_red else R.drawable.ic_target_preferred_merchant)
            var position = 0
            items.forEach {
                val child = criteriaContainer.getChildAt(position)
                if (child != null) {
                    bindCriteria(child, it)
                } else {
                    val view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.item_top_left_img_label, criteriaContainer, false)
                    bindCriteria(view, it)
                    criteriaContainer.addView(view)
                }
                position++
            }
            // Removes surplus rows from the end downward so the remaining indices stay valid; e.g.
            // 5 children and 3 items removes index 4, then 3.
            if (criteriaContainer.childCount > items.size) {
                for (i in criteriaContainer.childCount - 1 downTo items.size) {
                    criteriaContainer.removeViewAt(i)
                }
            }
        }
    }

    /**
     * Styles one row: a green check and full black text when achieved, a gray check and faded text
     * otherwise.
     */
    fun bindCriteria(view: View, criteria: AchievementLabel) {
        val ivLeft = view.findViewById<TextView>(R.id.tv_left)
        val tvRight = view.findViewById<TextView>(R.id.tv_right)
        ivLeft.setBackgroundResource(if (criteria.isAchieved) R.drawable.ic_circle_check_green else R.drawable.ic_circle_check_gray)
        tvRight.setTextColor(
            getHolderColor(
                if (criteria.isAchieved) R.color.new_black else R.color.new_black_50
            )
        )
        tvRight.text = criteria.label
    }
}
