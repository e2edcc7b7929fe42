/*
 * Dismisses the owning promotion preview fragment on any click.
 */
package unnamed

import android.view.View

class ScreenClickListener(
    private val owner: PromotionPreviewFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dismiss()
    }

}
