package unnamed

import java.lang.ref.WeakReference

/**
 * A row that reports its taps to a weakly held host.
 */
interface ClickableItemHolder {
    val listenerRef: WeakReference<ActionBarHost>

    fun itemPosition(): Int
}
