/*
 * Stores the owner in a view tag under view_tree_saved_state_registry_owner.
 */
package unnamed

import android.view.View
import com.dalveren.shpssdk.R

@JvmName("set")
fun View.setSavedStateOwner(owner: ScreenComponent) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
