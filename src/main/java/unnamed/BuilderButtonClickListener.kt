package unnamed

import unnamed.VerticalOptionsDialog.OptionsConfig
import android.view.View

/**
 * Click listener that passes the dialog and the clicked view to the builder's third action
 */
class BuilderButtonClickListener(
    private val builder: OptionsConfig,
    private val owner: VerticalOptionsDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = owner.dialog
        // Does nothing when no third action is set; the view may be null.
        builder.thirdAction?.invoke(dialog!!, v!!)
    }
}
