/*
 * Process-wide holder for an application Context and an initialization flag.
 */
package unnamed

import android.content.Context

object AppContextHolder2 {
    lateinit var mContext: Context

    var isInitialized: Boolean = false
}
