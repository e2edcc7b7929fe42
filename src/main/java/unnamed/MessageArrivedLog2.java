/*
 * Lazily builds the log line for an arrived MQTT message, combining the message id with the
 * message's string form only when invoked.
 */
package unnamed;


import org.eclipse.paho.client.mqttv3.MqttMessage;

import kotlin.jvm.functions.Function0;

public final class MessageArrivedLog2 implements Function0<String> {
    public final String messageId;
    public final MqttMessage message;

    public MessageArrivedLog2(String messageId, MqttMessage message) {
        this.messageId = messageId;
        this.message = message;
    }

    /**
     * Concatenation happens here, not in the constructor, so unused log lines cost nothing.
     */
    @Override
    public final String invoke() {
        String messageId = this.messageId;
        MqttMessage message = this.message;
        return "messageArrived : " + messageId + ":" + message;
    }
}
