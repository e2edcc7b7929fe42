/*
 * Provider that constructs a FirebaseTracker on every get call from whatever the Application and
 * DataCache providers return at that moment.
 */
package unnamed


import javax.inject.Provider
import android.app.Application

class ApplicationDataCacheFactory(private val applicationProvider: Provider<Application>,
                                  private val dataCacheProvider: Provider<DataCache>
) : Provider<FirebaseTracker> {

    override fun get() = FirebaseTracker(applicationProvider.get(), dataCacheProvider.get())
}
