/*
 * Callbacks for removing an item at a position or handling a view click.
 */
package unnamed

import android.view.View

interface CategoryActionListener {

    fun onItemRemoved(position: Int)

    fun onItemClicked(view: View)

}
