/*
 * On click, passes the clicked view and the owner's tip image to the callback in the holder's
 * listenerRef. Nothing happens when that reference or its target is null.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.dornelia.foody.nowmerchant.R

class TipClickListener(val listenerRef: LimitInputViewHolder, val owner: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val callback = listenerRef.listenerRef?.get()
        callback?.showPreview(view, owner.findViewById<ImageView>(R.id.iv_tip))
    }
}
