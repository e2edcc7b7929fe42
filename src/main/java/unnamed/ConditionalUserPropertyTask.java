/*
 * Timed task that forwards a bundle of property data to the service's logger, together with the
 * start wall time recorded by the TimedRunnable base.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ConditionalUserPropertyTask extends TimedRunnable
{
    public final HealthServiceClient service;
    public final Bundle propertyBundle;
    
    public ConditionalUserPropertyTask(final HealthServiceClient healthServiceClient, final Bundle bundle) {
        super(healthServiceClient, true);
        this.service = healthServiceClient;
        this.propertyBundle = bundle;
    }
    
    @Override
    public final void execute() throws RemoteException {
        final HealthLogger logger = this.service.logger;
        // Throws a NullPointerException when the service has no logger; a RemoteException from the
        // logger propagates out of execute.
        Objects.requireNonNull(logger, "null reference");
        logger.setConditionalUserProperty(this.propertyBundle, this.startWallTime);
    }
}
