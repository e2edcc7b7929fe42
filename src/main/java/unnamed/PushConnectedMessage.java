/*
 * On each invoke, supplies text of the form "<clientId> Connected", reading the service's current
 * MQTT client id.
 */
package unnamed;

import com.dornelia.foody.nowmerchant.pushnotification.PushService;

import kotlin.jvm.functions.Function0;

public final class PushConnectedMessage implements Function0<String> {
    public final PushService service;

    public PushConnectedMessage(PushService service) {
        this.service = service;
    }

    @Override
    public final String invoke() {

        return String.format("%s Connected", new Object[]{this.service.getMqttClient().getClientId()});
    }
}
