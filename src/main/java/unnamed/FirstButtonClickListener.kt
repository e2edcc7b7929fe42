/*
 * Click listener that runs the options config's `firstAction` with the owner's dialog and the
 * clicked view. Nothing happens when `firstAction` is null.
 */
package unnamed

import android.view.View

class FirstButtonClickListener(private val builder: VerticalOptionsDialog.OptionsConfig, private val owner: VerticalOptionsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        builder.run {
            this.firstAction?.invoke(owner.requireDialog(), v)
        }
    }
}
