/*
 * Builds the log text "message: " followed by the MQTT message's string form, but only when invoke
 * is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class ErrorMessageSupplier implements Function0<String>
{
    public final MqttMessage error;
    
    public ErrorMessageSupplier(final MqttMessage error) {
        this.error = error;
    }
    
    @Override
    public final String invoke() {
        final MqttMessage error = this.error;
        // A null message throws NullPointerException here, not when the supplier is constructed.
        return new StringBuilder("message: ").append(error.toString()).toString();
    }
}
