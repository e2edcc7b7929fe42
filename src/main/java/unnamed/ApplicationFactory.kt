/*
 * Serves as the Provider for GlobalSettingsStore: every get call builds a new store from the
 * Application supplied by the injected provider.
 */
package unnamed

import android.app.Application
import javax.inject.Provider

class ApplicationFactory(
        @JvmField val applicationProvider: Provider<Application>
) :
        Provider<GlobalSettingsStore> {

    override fun get(): GlobalSettingsStore {
        return GlobalSettingsStore(applicationProvider.get())
    }
}
