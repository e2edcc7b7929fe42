/*
 * Builds a new PrinterSettings on every get() call from the Application that the injected provider
 * returns.
 */
package unnamed


import javax.inject.Provider
import android.app.Application

class ApplicationProviderFactory(private val applicationProvider: Provider<Application>) : Provider<PrinterSettings> {

    override fun get(): PrinterSettings {
        val application = applicationProvider.get()
        return PrinterSettings(application)
    }
}
