/*
 * WorkManager worker that gets its dependencies injected when it is constructed, then clears the
 * entity store and the push store and reports success.
 */
package com.dornelia.foody.nowmerchant.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dornelia.foody.nowmerchant.FoodyApp
import javax.inject.Inject
import unnamed.ClearCacheCallback
import unnamed.EntityDao
import unnamed.PushDatabaseManager

class ClearCachedWorker(ctx : Context, params : WorkerParameters) : Worker(ctx, params){

    @Inject
    lateinit var databaseManager: EntityDao
    @Inject
    lateinit var pushDatabaseManager: PushDatabaseManager

    /**
     * Injection has to happen here, before doWork reads the lateinit fields; if the service
     * component is not a ClearCacheCallback, the cast throws.
     */
    init {
        val appAccessor = FoodyApp.AppAccessor.getInstance()
        val serviceComponent = appAccessor.serviceComponent.value
        (serviceComponent as ClearCacheCallback).onClearCacheWorker(this)
    }

    /**
     * Entity data is cleared before push data; an exception from either call propagates rather
     * than returning a failure result.
     */
    override fun doWork(): Result {
        databaseManager.clearAll()
        pushDatabaseManager.clear()
        return Result.success()
    }

}
