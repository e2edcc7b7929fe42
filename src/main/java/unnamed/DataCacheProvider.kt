/*
 * Provider that builds a new DataCache from the application on every get call and caches nothing
 * itself.
 */
package unnamed

import android.app.Application
import javax.inject.Provider

class DataCacheProvider(val applicationProvider: Provider<Application>) :
    Provider<DataCache> {
    override fun get(): DataCache {
        val application: Application = applicationProvider.get()
        return DataCache(application)
    }
}
