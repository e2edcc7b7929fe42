package unnamed

import android.view.View

/**
 * Click listener that confirms the owner's dialog.
 */
class ButtonClickHandler(val owner: ButtonOwner) : View.OnClickListener {
    /**
     * The clicked view and its state are ignored; every click confirms the owner's dialog.
     */
    override fun onClick(view: View?) {
        owner.dialog.confirm()
    }
}
