package com.dalveren.hamster.storage

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.storage.StorageApi
import unnamed.DebugViewApiHolder
import unnamed.HamsterModule
import unnamed.HamsterTask
import io.reactivex.Observable
import unnamed.StorageTask

@SpearImpl
class StorageModule: StorageApi, HamsterModule {
    /**
     * Registers the storage report button in the debug panel.
     */
    override fun install() {
        // show storage report button
        DebugViewApiHolder.getDebugViewApi().updateButton(StorageReportMenu)
    }

    override fun taskFactory(): HamsterTask {
        // Each call creates a new task bound to this module.
        return StorageTask(this)
    }

    override val lowStorageObserver = Observable<Unit>()
}
