/*
 * Click listener that drops clicks arriving within intervalMillis of the last handled one,
 * measured on the monotonic elapsed-realtime clock.
 */
package unnamed

import android.os.SystemClock
import android.view.View

internal class DebouncedClickListener(private val intervalMillis: Long, private val action: (View) -> Unit) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {

        // Ignore if interval has not passed
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // For example, with an interval of 500 and a last click at 1000, a click at 1300 is
        // dropped and one at 1600 runs.
        if (elapsedRealtime - lastClickTime < intervalMillis) {
            return
        }

        // Invoke action
        action(view)

        // Stamped after the action runs, so the window starts when the action finishes; dropped
        // clicks never move it.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
