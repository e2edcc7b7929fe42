/*
 * Shows an error built from the holder's current title and the clicked view's tag, which must be a
 * String or the cast throws.
 */
package unnamed

import android.view.View

class TagClickListener3(private val errorView: ErrorView, private val holder: ApplyTimeViewHolder) :
        View.OnClickListener {
    override fun onClick(v: View) {
        val title = holder.titleView.text.toString()
        val tooltip = v.tag as String
        errorView.showError(title, tooltip)
    }
}
