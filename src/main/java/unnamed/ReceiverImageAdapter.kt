package unnamed

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * The parcel photos of the receiver form, in a row; a tap on one removes it.
 */
class ReceiverImageAdapter(private val context: Context, private val dialog: ExInputReceiverDialog) :
    RecyclerView.Adapter<ReceiverImageAdapter.Holder>() {

    private val images = ArrayList<ReceiverImage>()

    fun setImages(list: List<ReceiverImage>?) {
        images.clear()
        if (list != null) images.addAll(list)
        notifyDataSetChanged()
    }

    fun getImages(): ArrayList<ReceiverImage> = ArrayList(images)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = context.resources.getDimensionPixelSize(R.dimen.size_width_marker_big)
        val view = ImageView(context)
        view.layoutParams = ViewGroup.LayoutParams(size, size)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView as ImageView
        view.setImageURI(Uri.parse(images[position].path))
        view.setOnClickListener {
            val at = holder.adapterPosition
            if (at != RecyclerView.NO_POSITION) {
                images.removeAt(at)
                notifyItemRemoved(at)
            }
        }
    }

    override fun getItemCount(): Int = images.size

    class Holder(view: ImageView) : RecyclerView.ViewHolder(view)
}
