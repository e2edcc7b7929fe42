/*
 * Shows a vertical, centered rating summary. The view inflates view_rating_summary into itself,
 * and updateSummary fills in the value text, the review count, the star bar and the period label.
 * The four child views are looked up once in init, so the layout must contain all four ids or
 * construction fails.
 */
package com.dornelia.foody.nowmerchant.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import unnamed.UIUtils

class SummaryRatingView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet?
) : LinearLayout(context, attrs){

    private val ratingValueView: TextView
    private val totalRatingView: TextView
    private val ratingTypeView: TextView
    private val ratingBar: RatingBar

    init {
        // Because this view is the root, the inflated children attach directly under this
        // LinearLayout.
        inflate(this.context, R.layout.view_rating_summary, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        ratingValueView = findViewById(R.id.tv_rating_value)
        totalRatingView = findViewById(R.id.tv_total_rating)
        ratingTypeView = findViewById(R.id.tv_rating_type)
        ratingBar = findViewById(R.id.rating_bar)
    }

    // criteria: 1 = all ratings, 2 = last 7 days, 3 = last 30 days, 4 = last 3 months
    fun updateSummary(ratingValue: Float, numberReviews: Int, criteria: Byte) {
        ratingValueView.text = ratingValue.toString()
        // For example, 12 reviews produces "12 " followed by the fd_reviews string.
        totalRatingView.text = String.format("%s %s",
                numberReviews, UIUtils.getViewString(this, R.string.fd_reviews))
        // The bar receives the same float that is shown as text, so the number and the stars
        // always agree.
        ratingBar.rating = ratingValue
        // A criteria value outside 1 to 4 leaves the label unchanged, so a reused view keeps the
        // previous period's text.
        if (criteria == 1.toByte()) {
            ratingTypeView.text = String.format("%s %s",
                    UIUtils.getViewString(this, R.string.fd_all),
                    UIUtils.getViewString(this, R.string.fd_ratings))
        } else if (criteria == 2.toByte()) {
            ratingTypeView.text = UIUtils.getViewString(this, R.string.fd_last_7_days)
        } else if (criteria == 3.toByte()) {
            ratingTypeView.text = UIUtils.getViewString(this, R.string.fd_last_30_days)
        }  else if (criteria == 4.toByte()) {
            ratingTypeView.text = UIUtils.getViewString(this, R.string.fd_last_3_months)
        }
    }

}
