/*
 * Forwards clicks to host.listener.onResponse; the clicked view's tag must be a MenuItemModel.
 */
package unnamed

import android.view.View

class MenuItemClickListener(val host: ProductViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val item = host.listener
        item.onResponse(view.tag as MenuItemModel)
    }
}
