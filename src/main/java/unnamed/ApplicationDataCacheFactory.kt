package unnamed

import android.app.Application

class ApplicationDataCacheFactory(private val applicationProvider: ij7<Application>,
                                  private val dataCacheProvider: ij7<DataCache>
) : ij7<ApplicationDataRepository> {

    /**
     * Each get constructs a new repository from the two providers' current values.
     */
    override fun get() = ApplicationDataRepository(applicationProvider.get(), dataCacheProvider.get())
}
