/*
 * On click, hands the guide link's URL to the holder's listener; a null URL makes the click do
 * nothing.
 */
package unnamed

import android.view.View

class InfoLinkClickListener(
    private val info: DishGuideLinkInfo,
    private val owner: PhotoViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = info.url
        if (url != null) {
            owner.listener.openGuideLink(url)
        }
    }
}
