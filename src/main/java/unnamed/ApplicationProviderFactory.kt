package unnamed

import android.app.Application

class ApplicationProviderFactory(private val applicationProvider: ij7<Application>) : ij7<PrinterSettings> {

    /**
     * Each call builds a new PrinterSettings from the current Application.
     */
    override fun get(): PrinterSettings {
        val application = applicationProvider.get()
        return PrinterSettings(application)
    }
}
