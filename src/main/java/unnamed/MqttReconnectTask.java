/*
 * Runnable that asks the MQTT service to connect if needed, but only while the service's
 * inForeground flag is set.
 */
package unnamed;

import com.dornelia.foody.express.service.ExpressMqttService;

public final class MqttReconnectTask implements Runnable {
    public final ExpressMqttService service;

    public MqttReconnectTask(ExpressMqttService expressMqttService) {
        this.service = expressMqttService;
    }

    @Override
    public final void run() {
        ExpressMqttService expressMqttService = this.service;
        if (expressMqttService.inForeground) {
            expressMqttService.connectIfNeeded();
        }
    }
}
