package unnamed;

import com.dornelia.foody.express.service.ExpressMqttService;

public final class SubscribeTask implements Runnable {
    public final ExpressMqttService service;

    public SubscribeTask(ExpressMqttService expressMqttService) {
        this.service = expressMqttService;
    }

    @Override
    public final void run() {
        // Subscribes again only while the service is in the foreground and has a client.
        if (service.inForeground && service.mqttClient != null) {
            service.subscribeTopic();
        }
    }
}
