package unnamed

import android.view.View

/**
 * Click listener of the add price-slash button: asks the owner's listener for a new frame.
 */
class ButtonClickHandler(val owner: AddFrameViewHolder) : View.OnClickListener {
    /**
     * The clicked view and its state are ignored; every click asks for a new frame.
     */
    override fun onClick(view: View?) {
        owner.listener.onReset()
    }
}
