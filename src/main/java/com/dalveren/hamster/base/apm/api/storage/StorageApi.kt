/*
 * Exposes, as a SpearService, an ObserverList of Unit events for low storage.
 */
package com.dalveren.hamster.base.apm.api.storage

import com.dalveren.android.spear.SpearService
import unnamed.ObserverList

@SpearService
interface StorageApi {
    val lowStorageObserver: ObserverList<Unit>
}
