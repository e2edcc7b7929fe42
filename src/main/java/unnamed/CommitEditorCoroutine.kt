/*
 * Commits a SharedPreferences editor synchronously, logging any exception with its stack instead
 * of rethrowing it.
 */
package unnamed

import android.content.SharedPreferences
import com.dalveren.hamster.base.log.HamsterLog

fun commitEditor(editor: SharedPreferences.Editor) {
    try {
        editor.commit()
    } catch (t: Exception) {
        HamsterLog.errorWithStack("SpUtils", t)
    }
}
