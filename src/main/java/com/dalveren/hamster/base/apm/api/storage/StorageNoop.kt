package com.dalveren.hamster.base.apm.api.storage

import com.dalveren.android.spear.SpearNoop
import io.reactivex.Observable

@SpearNoop
class StorageNoop : StorageApi {
    /**
     * Created once per instance, and this class never emits on it.
     */
    override val lowStorageObserver: Observable<Unit> = Observable<Unit>()
}
