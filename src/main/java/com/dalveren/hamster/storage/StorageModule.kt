/*
 * Storage module that adds the storage report entry to the debug view on install. Its task factory
 * wraps this module in StorageModule2, and it exposes an observer list for low-storage notices.
 */
package com.dalveren.hamster.storage
import unnamed.ApmModule
import unnamed.FpsCollectorProvider

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.storage.StorageApi
import unnamed.DebugViewApiHolder
import unnamed.StorageModule2
import unnamed.ObserverList

@SpearImpl
class StorageModule: StorageApi, ApmModule {
    override fun install() {
        // show storage report button
        DebugViewApiHolder.debugViewApi.updateButton(StorageReportMenu)
    }

    override fun taskFactory(): FpsCollectorProvider {
        return StorageModule2(this)
    }

    /**
     * The Unit payload means observers get a signal with no data.
     */
    override val lowStorageObserver = ObserverList<Unit>()
}
