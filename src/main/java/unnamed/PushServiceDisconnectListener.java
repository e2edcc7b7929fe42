package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

public class PushServiceDisconnectListener implements DisconnectListener
{
    public final PushService service;

    public PushServiceDisconnectListener(PushService pushService)
    {
        this.service=pushService;
    }

    @Override
    public void onDisconnected(ConnectionHandle client)
    {
        AppLogger.logWarn( "PushService ", DisconnectLogs.ON_DISCONNECTED );
        // Marks the service disconnected so later checks of the flag see the closed connection.
        this.service.connected=false;
    }

    @Override
    public void onDisconnectFailed(ConnectionHandle client, Throwable exception)
    {
        // A failed disconnect leaves the connected flag unchanged; only the failure is logged.
        ErrorLogger.logMessage( exception,"Disconnect fail" );
        AppLogger.logError( "PushService ",DisconnectFailLogs.ON_DISCONNECT_FAILED );
    }
}
