/*
 * Set of callbacks for wallet screen events. onParentAction is the only method with a body, and it
 * delegates to onLoadFinished, so implementers must supply every other method.
 */
package unnamed

import android.view.View
import android.widget.ImageView

interface WalletActionCallback {
    fun onLoadFinished()
    fun showPreview(caption: View, picImg: ImageView)
    fun showMessage(msg: String, type: Byte)
    fun onCancelled()
    fun onAmountChanged(position: Int, amount: Double, action: Byte)
    fun onStateChanged(position: Byte, isChecked: Boolean)
    fun onItemSelected(position: Int)
    fun onPageChanged(newPage: Int)
    fun onReset()
    fun onPositionSelected(position: Int)
    fun onDismiss(dpi: Int)
    fun setLoadingVisible(isVisible: Boolean)

    /**
     * The "see how it works" link; implementers open the how-it-works page in onLoadFinished.
     */
    fun onParentAction() {
        onLoadFinished()
    }
}
