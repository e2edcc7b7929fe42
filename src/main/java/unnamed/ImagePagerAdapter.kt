/*
 * Pager adapter that shows one zoomable PhotoView per image URL in the list, with Glide loading
 * each image fitted to the centre. Pages are created on demand and added to the container, then
 * removed again when the pager destroys them. The page view itself serves as the page key, which
 * is why isViewFromObject compares by equality.
 */
package unnamed


import com.bumptech.glide.Glide
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView

class ImagePagerAdapter(private val images: ArrayList<String>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, i: Int, anyView: Any) {
        container.removeView(anyView as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        val context = container.context
        val image: ImageView = PhotoView(context, null)

        image.setAdjustViewBounds(true)
        // Passing -1 for both width and height means MATCH_PARENT, so each page fills the pager.
        container.addView(image, -1, -1)

        val request = Glide.with(context)
                .load(images[i])
                .fitCenter()
        request.into(image)

        return image
    }

    override fun isViewFromObject(view: View, anyView: Any): Boolean {
        return view == anyView
    }
}
