/*
 * Service contract for safe mode: it holds a listener and a process cleaner and offers init,
 * check, exit and data-clearing calls.
 */
package com.dalveren.android.safemode

import android.content.Context
import com.dalveren.android.spear.SpearService

@SpearService
interface SafeModeService {

    interface SafeModeListener {
        fun onSafeModeChanged()
    }

    var safeModeListener: SafeModeListener?

    interface ProcessCleaner {
        fun clean()
    }

    var processCleaner: ProcessCleaner?

    fun checkSafeMode(): Boolean

    fun init(context: Context)

    fun safeExit()

    fun clearAllData(context: Context)
}
