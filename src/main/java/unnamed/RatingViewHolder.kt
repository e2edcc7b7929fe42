/*
 * Binds one row of an operation score. The row shows either a star rating (type 3) or a progress
 * bar (every other type), a coloured value, the recommended range, an optional warning, an
 * optional new tag and an optional view-detail link. The trend from GrowthViewUtils.determineTrend
 * decides the colours: trend 1 and 3 are distinguished, and every other trend falls back to a
 * default. Every bind sets each view's visibility again, so a recycled holder keeps no state from
 * an earlier item. The two click listeners get this holder, and the bound item is kept in
 * scoreItem.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class RatingViewHolder(view: View, listener: ResultCallback6) :
    BaseSectionViewHolder(view) {
    private val labelView: TextView = view.findViewById(R.id.tv_label)
    private val viewDetailView: TextView = view.findViewById(R.id.tv_view_detail)
    private val ratingBar: RatingBar = view.findViewById(R.id.rating_bar)
    private val warningView: TextView = view.findViewById(R.id.tv_warning)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress)
    private val newTagView: TextView = view.findViewById(R.id.new_tag)
    private val valueView: TextView = view.findViewById(R.id.tv_value)
    private val recommendRangeView: TextView = view.findViewById(R.id.tv_recommend_range)

    /**
     * Holds the item from the most recent bindItem; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scoreItem: OperationScoreItem

    init {
        viewDetailView.setOnClickListener(ScoreItemClickListener2(listener, this))
        labelView.setOnClickListener(ScoreItemClickListener(listener, this))
    }

    override fun bindItem(item: ItemViewModel) {
        val item = item as OperationScoreItem
        this.scoreItem = item

        val trend = GrowthViewUtils.determineTrend(item.happy, item.sad, item.value)
        labelView.setText(item.name)
        // Exactly one of rating bar and progress bar is visible; the progress bar takes the
        // opposite of whatever the rating bar was just set to.
        ratingBar.setVisibility(if ((item.type.toInt() == 3)) View.VISIBLE else View.GONE)
        progressBar.setVisibility(if ((ratingBar.getVisibility() == View.VISIBLE)) View.GONE else View.VISIBLE)
        if (item.type.toInt() == 3) {
            ratingBar.setRating(item.value)
            val builder = SpannableStringBuilder()
            // A rating of exactly 0 shows the not-available text in black instead of a formatted
            // score.
            if (item.value == 0f) {
                val span = ForegroundColorSpan(
                    UIUtils.getHolderColor(this, R.color.new_black)
                )
                builder.append(UIUtils.getHolderString(this, R.string.fd_na))
                builder.setSpan(span, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                // Trend 3 colours the value new_red; trend 1 and every other trend use
                // color_de0000.
                val span = ForegroundColorSpan(
                    UIUtils.getHolderColor(
                        this,
                        if ((trend.toInt() == 1)) R.color.color_de0000 else if ((trend.toInt() ==
                                3)
                        ) R.color.new_red else R.color.color_de0000
                    )
                )
                builder.append(GrowthViewUtils.formatGrowth(item.value, item.unit))
                builder.setSpan(span, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            valueView.setText(SpannedString(builder))
        } else {
            // Both the maximum and the value are truncated to Int; for example, a value of 4.7
            // with a max of 10.0 shows progress 4 of 10.
            progressBar.setMax(item.max.toInt())
            progressBar.setProgress(item.value.toInt())
            // The bar tint follows the trend: 1 gives new_green, 3 gives new_red, anything else
            // gives progress_dark.
            progressBar.progressTintList = ColorStateList.valueOf(
                UIUtils.getHolderColor(
                    this,
                    if ((trend.toInt() == 1)) R.color.new_green else if ((trend.toInt() ==
                            3)
                    ) R.color.new_red else R.color.progress_dark
                )
            )
            val builder = SpannableStringBuilder()
            // The text colour uses the same rule as the rating branch: new_red for trend 3 and
            // color_de0000 otherwise.
            val span = ForegroundColorSpan(
                UIUtils.getHolderColor(
                    this,
                    if ((trend.toInt() == 1))  {
                        R.color.color_de0000
                    }  else if ((trend.toInt() ==
                            3)
                    ) R.color.new_red else R.color.color_de0000
                )
            )
            builder.append(GrowthViewUtils.formatGrowth(item.value, item.unit))
            builder.setSpan(span, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            valueView.setText(SpannedString(builder))
        }
        // A null unit becomes empty, so the range shows bare numbers rather than the text null.
        val unit = if ((item.unit == null)) "" else item.unit
        val recommendRange = StringBuilder()
        // Builds min + unit, a tilde, then max + unit; for example, formatted values 80 and 100
        // with unit % give 80%~100%.
        recommendRange.append(java.lang.String.format("%s%s",
            NumberFormatUtils.floorFormat.format(item.recommendMin),
            unit
        )).append("~").append(
            java.lang.String.format("%s%s", NumberFormatUtils.floorFormat.format(item.recommendMax), unit)
        )
        recommendRangeView.setText(
            java.lang.String.format("%s: %s",
                UIUtils.getHolderString(this, R.string.fd_recommend_range),
                recommendRange.toString()
            )
        )

        val isShowWarning = item.isShowWarning
        val type = item.type
        warningView.setVisibility(if (isShowWarning) View.VISIBLE else View.GONE)
        if (isShowWarning) {
            // Type 4 gets its own warning text; every other type with the warning flag set gets
            // the immediate-confirmed warning.
            warningView.setText(
                UIUtils.getHolderString(
                    this,
                    if (type.toInt() == 4) R.string.fd_not_register_nmw else R.string.fd_immediate_confirmed_warning
                )
            )
        }
        //是否為新計分欄位
        val showNewTag = item.showNewTag
        if (showNewTag) {
            // The tag text is the new-tag string in square brackets, coloured entirely with the
            // primary colour from the shpssdk resources; it is rebuilt only when the tag will be
            // shown.
            val builder = SpannableStringBuilder()
            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    newTagView.context,
                    com.dalveren.shpssdk.R.color.colorPrimary
                )
            )
            builder.append("[").append(newTagView.context.getString(R.string.fd_new_tag)).append("]")
            builder.setSpan(span, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            newTagView.setText(SpannedString(builder))
        }
        newTagView.setVisibility(if (showNewTag) View.VISIBLE else View.GONE)

        val isExpanded = item.isCurrentRestaurant && (type.toInt() == 3 || type.toInt() == 7 || type.toInt() == 1 || type.toInt() ==
                9) // 1, 3, 7, 9 需要有詳細數據連結
        viewDetailView.setVisibility(if (isExpanded) View.VISIBLE else View.GONE)
        // The tag is set to the item type whether or not the link is visible, so a click handler
        // can tell which score was tapped.
        viewDetailView.setTag(item.type)
    }
}
