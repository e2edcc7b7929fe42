/*
 * Supplies a new PrintOrderManager on every get call, pulling the application, the setup prompter
 * and the printer settings from three injected providers.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

/**
 * Factory for {@link PrintOrderManager}.
 */
public final class ApplicationServiceFactory implements Provider<PrintOrderManager>
{
    public final Provider<Application> applicationProvider;

    /**
     * Supplies the PrinterSetupPrompter; networkProvider below supplies the PrinterSettings.
     */
    public final Provider<PrinterSetupPrompter> dataManagerProvider;
    public final Provider<PrinterSettings> networkProvider;

    public ApplicationServiceFactory(Provider<Application> applicationProvider,
                                     Provider<PrinterSetupPrompter> dataManagerProvider,
                                     Provider<PrinterSettings> networkProvider)
    {
        this.applicationProvider = applicationProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public PrintOrderManager get()
    {
        // Each provider is queried on every call, so the providers' own scoping decides whether
        // managers share these dependencies.
        var app = applicationProvider.get();
        var printerSetupPrompter = dataManagerProvider.get();
        var printerSettings = networkProvider.get();
        return new PrintOrderManager(app, printerSetupPrompter, printerSettings);
    }
}
