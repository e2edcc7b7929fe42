/*
 * Fills one feedback row with a star rating, the feedback time, an optional title and description,
 * and a horizontal strip of image thumbnails. The init block sets up the strip's horizontal layout
 * and spacing once per holder. bind then refills the views from the RequestState's review each
 * time the row is reused. If the request has no review, bind changes nothing.
 */
package unnamed

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class FeedbackViewHolder(parent: ViewGroup, private val listener: ItemSelectionListener) : ItemViewHolder(parent, R.layout.ex_driver_report_layout) {

    private val ratingBar: RatingBar = itemView.findViewById(R.id.rating_bar)
    private val feedbackTimeView: TextView = itemView.findViewById(R.id.tv_feedback_time)
    private val starNumberView: TextView = itemView.findViewById(R.id.tv_star_number)
    private val feedbackTitleView: TextView = itemView.findViewById(R.id.tv_feedback_title)
    private val feedbackDescriptionView: TextView = itemView.findViewById(R.id.tv_feedback_description)
    private val ratingTagsView: RecyclerView = itemView.findViewById(R.id.rv_rating)

    init {
        val context = itemView.context
        // Horizontal, non-reversed layout, so the thumbnails sit side by side in list order.
        ratingTagsView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        val spaceInPx = context.resources.getDimensionPixelSize(R.dimen.padding_12dp)
        // Spacing comes from the padding_12dp dimension converted to pixels for the current
        // screen.
        ratingTagsView.addItemDecoration(SpacingDecoration(spaceInPx))
    }

    override fun bind(item: Any?) {

        // The cast is unchecked, so any item that is not a RequestState throws ClassCastException.
        val requestState = item as RequestState
        requestState.request.review()?.also {

            // Rating level ids 4 to 8 map to 1 to 5 stars. For example, id 6 gives 3.0, and any
            // other id shows 0 stars.
            ratingBar.setRating(when (it.ratingLevelId) {
                4 -> 1

                5 -> 2

                6 -> 3

                7 -> 4

                8 -> 5

                else -> 0
            }.toFloat())

            // The label reads back the bar's own float value, so it shows text such as "3.0"
            // rather than an integer.
            starNumberView.setText(ratingBar.getRating().toString())

            // createTime is in seconds and is multiplied by 1000 to get milliseconds. A time
            // falling on today shows the today label followed by the short time, and any other day
            // uses the date-time slash format.
            feedbackTimeView.setText((it.createTime.toLong() * 1000L).let { timeInMillis -> if (DateUtils.isToday(timeInMillis)) String.format("%s %s", itemView.context.getString(R.string.ex_label_today),
                    DateFormats2.shortTimeFormat.format(timeInMillis)) else DateFormats2.dateTimeSlashFormat.format(timeInMillis) })

            feedbackTitleView.also { textView ->
                val feedbackTitle = it.title
                // A null or empty title collapses the view with GONE, so it takes no space in the
                // row.
                textView.setVisibility(if (feedbackTitle.isNullOrEmpty()) View.GONE else View.VISIBLE)
                textView.setText(feedbackTitle)
            }

            feedbackDescriptionView.also { textView ->
                val feedbackDescription = it.comment
                textView.setVisibility(if (feedbackDescription.isNullOrEmpty()) View.GONE else View.VISIBLE)
                textView.setText(feedbackDescription)
            }

            // A null or empty image list hides the strip. Otherwise a new adapter is built from
            // each image's thumbnail URL in order, with the holder's listener passed along.
            if (it.images.isNullOrEmpty()) {
                ratingTagsView.setVisibility(View.GONE)
            } else {
                ratingTagsView.setVisibility(View.VISIBLE)
                ratingTagsView.setAdapter(ImageStripAdapter(it.images.map { image ->
                    image.thumbnailUrl
                }, listener))
            }
        }
    }
}
