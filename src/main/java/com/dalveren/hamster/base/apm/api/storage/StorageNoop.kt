/*
 * Gives each instance its own ObserverList, which this class never notifies.
 */
package com.dalveren.hamster.base.apm.api.storage

import com.dalveren.android.spear.SpearNoop
import unnamed.ObserverList

@SpearNoop
class StorageNoop : StorageApi {
    override val lowStorageObserver: ObserverList<Unit> = ObserverList<Unit>()
}
