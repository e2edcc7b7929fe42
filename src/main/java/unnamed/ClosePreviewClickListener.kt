package unnamed

import android.view.View

/**
 * The close button of the promotion preview dismisses it.
 */
class ClosePreviewClickListener(private val fragment: PromotionPreviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
