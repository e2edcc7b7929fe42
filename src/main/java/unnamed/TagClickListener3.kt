package unnamed

import android.view.View

class TagClickListener3(private val avatarUri: ErrorView, private val action: ApplyTimeViewHolder) :
        View.OnClickListener {
    override fun onClick(v: View) {
        val a1 = action.titleView.text.toString()
        // The clicked view's tag must be a String, otherwise this throws.
        val b1 = v.tag as String
        avatarUri.showError(a1, b1)
    }
}
