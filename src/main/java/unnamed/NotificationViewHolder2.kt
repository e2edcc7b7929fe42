/*
 * Shows one notification in a RecyclerView row. The constructor picks a placeholder icon from the
 * type code and attaches a SelectClickListener to the row. bind then copies the notification's
 * fields into the row's views. Because holders are recycled, bind sets every varying view state in
 * both branches.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R

open class NotificationViewHolder2(itemView: View, type: Byte, val mListener: PositionListener2) :
    RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
    val timeView: TextView = itemView.findViewById(R.id.tv_time)
    val avatarView: ImageView = itemView.findViewById(R.id.iv_avatar)
    val reasonView: TextView = itemView.findViewById(R.id.tv_reason)
    /**
     * Drawable shown in the avatar while Glide loads. Type 3 and type 2 get their own icons, and
     * any other type gets the default one.
     */
    val tagIcon: Int

    init {
        tagIcon = when (type.toInt()) {
            3 -> R.drawable.ic_menu_orange
            2 -> R.drawable.ic_promotion_orange_list
            else -> R.drawable.ic_now_orange
        }
        itemView.setOnClickListener(SelectClickListener(this))
    }

    open fun bind(notify: Notification?) {
        if (notify == null) {
            return
        }

        itemView.tag = notify.isRead
        titleView.text = notify.title
        descriptionView.text = notify.subTitle
        // The time is multiplied by 1000 before formatting, so a stored value of 90 is passed on
        // as 90000.
        timeView.text = AppDateFormatter.formatDayOrToday(notify.time * 1000)
        // Glide is asked for a square image of this size and centre-crops it, so an image of any
        // shape fills the avatar.
        val avatarSize = UIUtils.getHolderDimenPixelSize(this, R.dimen.dp_32)
        Glide.with(itemView.context)
                .load(notify.imageUrl)
                .override(avatarSize, avatarSize)
                .centerCrop()
                .placeholder(tagIcon)
                .into(avatarView)

        // A null, empty or whitespace-only reason hides the view entirely and frees its space.
        if (notify.reason.isNullOrBlank()) {
            reasonView.visibility = View.GONE
        } else {
            reasonView.visibility = View.VISIBLE
            reasonView.setText(notify.reason)
        }

        // Both branches set the drawables, so a recycled row that was pinned does not keep the pin
        // icon.
        if (notify.isPinned) {
            timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pin, 0)
        } else {
            timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Read rows get a white background and unread rows a tinted one. Both are set every time,
        // for the same recycling reason.
        if (notify.isRead) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context,
                    R.color.bg_white))
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context,
                    R.color.color_fdf6f5))
        }
    }
}
