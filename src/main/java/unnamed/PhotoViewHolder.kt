/*
 * Binds a menu photo row. It loads the item's photo into a square thumbnail, enables or disables
 * the photo area, and rebuilds the guide links below it. A tap on the photo area calls the
 * listener's onRetry. Each guide link view gets an InfoLinkClickListener tied to this holder. Only
 * MenuImageItem data is bound; for any other type the views keep their previous content.
 */
package unnamed


import com.bumptech.glide.Glide
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

class PhotoViewHolder(itemView: View, val listener: OrderActionListener) : BaseViewHolder4(itemView) {

    private val photoView = itemView.findViewById<ImageView>(R.id.iv_photo)
    private val photoContainer = itemView.findViewById<ViewGroup>(R.id.ly_photo)
    private val guideContainer = itemView.findViewById<ViewGroup>(R.id.ly_guide_container)

    init {
        // The click is set once at creation; isEnable on each bind decides whether the disabled
        // container performs it.
        setSafeClickListener(photoContainer) { listener.onRetry() }
        // Clips the photo to its outline, which comes from the view's background.
        photoView.clipToOutline = true
    }

    override fun bind(data: TypedItem9) {
        if (data is MenuImageItem) {
            // Both override sides use the dp_96 dimension in pixels, so the loaded image is
            // square.
            val size = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_96)
            Glide.with(itemView.context)
                .load(data.photoPath)
                .override(size, size)
                .placeholder(R.drawable.menu_ic_add_photo_camera_big)
                .centerCrop()
                .into(photoView)
            photoContainer.isEnabled = data.isEnable

            // A null or empty list clears the earlier guide views and hides the container
            // on a recycled holder.
            data.guideLinkInfoList?.takeIf { it.isNotEmpty() }?.also {
                guideContainer.removeAllViews()
                it.forEach { info ->
                    val text = info.getText()
                    // Links lacking text or url are skipped; if every link is skipped, the
                    // container ends with no children and is hidden below.
                    if (!text.isNullOrEmpty() && !info.getUrl().isNullOrEmpty()) {
                        // Inflated with the application context and no parent; addView then
                        // attaches it to the container.
                        View.inflate(CoreApplication.instance, R.layout.menu_guide_link_item, null)
                            .apply {
                                findViewById<TextView>(R.id.tv_guide).text = info.getText()
                                setOnClickListener(InfoLinkClickListener(info, this@PhotoViewHolder))
                            }
                            .run(guideContainer::addView)
                    }
                }
                guideContainer.visibility = if (guideContainer.childCount > 0) View.VISIBLE else View.GONE
            } ?: run {
                guideContainer.removeAllViews()
                guideContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Rows of this type are never selectable.
     */
    override fun canSelect(): Boolean {
        return false
    }
}
