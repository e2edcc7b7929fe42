/*
 * Implements the React Native contract by ignoring every input; one NoopPageTracker per instance
 * serves each obtainPageTracker call, and the setters, lifecycleInitFinish and
 * handleCustomException do nothing.
 */
package com.dalveren.hamster.base.apm.api.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.dalveren.android.spear.SpearNoop
import unnamed.PageTracker

@SpearNoop
class ReactNoop : ReactApi {
    private val noopTracker = NoopPageTracker()

    override fun obtainPageTracker(): PageTracker {
        return noopTracker
    }

    /**
     * Narrows the return type to ArrayList and allocates a new empty list on each call, so callers
     * may mutate it.
     */
    override fun getRnModule(context: ReactApplicationContext): ArrayList<ReactContextBaseJavaModule> {
        return ArrayList()
    }

    override fun handleCustomException(msg: String?, exception: Throwable?) {
    }

    override fun lifecycleInitFinish() {
    }

    override fun setRnContext(context: ReactContext) {
    }

    override fun setStrategy(strategy: ReactMonitorStrategy) {
    }
}
