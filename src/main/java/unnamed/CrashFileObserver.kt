/*
 * Watches one path for file modifications. On each MODIFY event it logs the event, then notifies
 * CrashWatcher's listeners and its native side.
 */
package unnamed

import android.os.FileObserver
import com.dalveren.android.safemode.CrashWatcher

class CrashFileObserver(path: String) : FileObserver(path, FileObserver.MODIFY) {

    override fun onEvent(event: Int, path: String?) {
        if (event == MODIFY) {
            AppLogger.logWarn("safemode-CrashWatcher", FileEventMessage(event, path))
            CrashWatcher.notifyListeners()
            CrashWatcher.notifyNative()
        }
    }
}
