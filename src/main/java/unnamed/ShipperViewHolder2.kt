/*
 * Binds an OrderDetailRow into a row that shows a shipper name, a labelled order code, a rating,
 * an optional remark and a circular avatar. The rating listener is attached once at construction,
 * and bind refreshes the views for each item. Glide loads the avatar as a bitmap, centre-cropped
 * with a placeholder, and draws it through a circular RoundedBitmapDrawable.
 */
package unnamed


import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class ShipperViewHolder2(view: View, listener: RatingCallback) : AbstractItemViewHolder3(view) {

	val avatarView: ImageView = view.findViewById(R.id.iv_shipper_avatar)
	val shipperNameView: TextView = view.findViewById(R.id.tv_shipper_name)
	val orderCodeView: TextView = view.findViewById(R.id.tv_order_code)
	val ratingBar: RatingBar = view.findViewById(R.id.rating_bar)
	val labelView: TextView = view.findViewById(R.id.tv_label)

	init {
		ratingBar.setOnRatingBarChangeListener(RatingChangeListener(listener))
	}

	override fun bind(item: ViewTypeItem) {
		// The cast is unchecked, so binding any other ViewTypeItem throws ClassCastException.
		val type = item as OrderDetailRow
		shipperNameView.text = type.name
		orderCodeView.text = String.format(
			"%s: %s",
			itemView.context.getString(R.string.ex_label_booking_id_label),
			type.description
		)
		// priority becomes the star value, so 4 sets a rating of 4.0.
		ratingBar.rating = type.priority.toFloat()
		// The label is visible only for a non-null, non-empty remark; null or "" hides it with
		// GONE.
		labelView.visibility = type.remark?.let {
			if (it.length != 0) {
				return@let View.VISIBLE
			}
			View.GONE
		} ?: View.GONE
		labelView.text = type.remark
		val bitmapTransform =
			Glide.with(itemView.context)
				.asBitmap()
				.load(type.type2)
				.placeholder(R.drawable.ex_ic_shipper_holder)
				.centerCrop()
		val imageView = avatarView
		bitmapTransform.into(object : BitmapImageViewTarget(imageView) {
			override fun setResource(bitmap: Bitmap?) {
				val roundedBitmapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(itemView.context.resources, bitmap)
				roundedBitmapDrawable.isCircular = true
				this@ShipperViewHolder2.avatarView.setImageDrawable(roundedBitmapDrawable)
			}
		})
	}
}
