/*
 * Click listener that sends the clicked view's String tag to the owner's listener through onError.
 */
package unnamed

import android.view.View

class TagClickListener4(private val owner: DirectoryViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // A tag that is not a String throws ClassCastException; a null tag also throws.
        owner.listener.onError(view.tag as String)
    }
}
