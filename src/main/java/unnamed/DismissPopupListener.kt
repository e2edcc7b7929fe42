/*
 * On click, stops any animation on the given view, if there is one, then dismisses the popup.
 */
package unnamed

import android.view.View

class DismissPopupListener(
    private val view: View?,
    private val popup: TipPopupWindow,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view?.clearAnimation()
        popup.dismiss()
    }
}
