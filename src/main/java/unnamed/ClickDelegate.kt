/*
 * Click listener that expands the tools section of its HomeFragment on every click.
 */
package unnamed

import android.view.View

class ClickDelegate(private val owner: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.setToolsExpanded(true)
    }
}
