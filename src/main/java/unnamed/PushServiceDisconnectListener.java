/*
 * Handles the outcome of an MQTT disconnect for PushService. On success it logs a warning and
 * marks the service as not connected. On failure it logs the exception and an error.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

public class PushServiceDisconnectListener implements IMqttActionListener
{
    public final PushService service;

    public PushServiceDisconnectListener(PushService pushService)
    {
        this.service=pushService;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken)
    {
        AppLogger.logWarn( "PushService ", () -> "onDisconnected" );
        this.service.setConnected(false);
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception)
    {
        // On failure the service's connected flag is left unchanged.
        ErrorLogger.logMessage( exception,"Disconnect fail" );
        AppLogger.logError( "PushService ",() -> "onDisconnectFailed" );
    }
}
