/*
 * Builds a log line with the message topic and the notification's raw target, only when invoke is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MessageArrivedLog implements Function0<String> {
    public final String topic;

    public final PushNotification target;

    public MessageArrivedLog(String topic, PushNotification target) {
        this.topic = topic;
        this.target = target;
    }

    @Override
    public final String invoke() {
        String topic = this.topic;
        PushNotification target = this.target;
        // target is dereferenced here, so a null target throws at log time.
        return new StringBuilder("messageArrived : handleOrderMessage topic : ").append(topic).append(" , target : ")
                .append(target.getRawTarget()).toString();
    }
}
