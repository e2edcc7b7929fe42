/*
 * Forwards a row click, with the holder's position, to the listener; it does nothing when
 * listenerRef yields null.
 */
package unnamed

import android.view.View

class RestaurantClickListener(private val owner: ClickableItemHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val view: ActionBarHost? = owner.listenerRef.get()
        view?.onItemClicked(owner.itemPosition())
    }

}
