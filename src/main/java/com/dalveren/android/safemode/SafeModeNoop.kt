/*
 * Do-nothing SafeModeService marked @SpearNoop: it holds a listener and cleaner but never calls
 * them, and its methods have no effect.
 */
package com.dalveren.android.safemode

import android.content.Context
import com.dalveren.android.spear.SpearNoop

@SpearNoop
internal class SafeModeNoop : SafeModeService {

    override var safeModeListener: SafeModeService.SafeModeListener? = null
    override var processCleaner: SafeModeService.ProcessCleaner? = null

    override fun init(context: Context) { }

    override fun safeExit() { }

    /**
     * Always false, so callers using this implementation never enter safe mode.
     */
    override fun checkSafeMode(): Boolean {
        return false
    }

    override fun clearAllData(context: Context) { }

    companion object {
        private const val TAG = "SafeModeNoop"
    }
}
