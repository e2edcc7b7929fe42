/*
 * Builds, when the class loads, one shared EventEncoder that serializes this class, EventExtension
 * and MessagingClientEvent, each through its own object encoder singleton. Subclasses expose the
 * extension to encode through getEvent.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.util.HashMap;

public abstract class MessagingEncoderConfig {
    public static final EventEncoder config;

    static {
        EventEncoder.Builder builder = new EventEncoder.Builder();
        ConfigObjectEncoder configEncoder = ConfigObjectEncoder.INSTANCE;
        builder.objectEncoders.put(MessagingEncoderConfig.class, configEncoder);
        // Removing any value encoder for the same type leaves this class registered only under its
        // object encoder.
        builder.valueEncoders.remove(MessagingEncoderConfig.class);
        ExtensionObjectEncoder extensionEncoder = ExtensionObjectEncoder.INSTANCE;
        builder.objectEncoders.put(EventExtension.class, extensionEncoder);
        builder.valueEncoders.remove(EventExtension.class);
        ClientEventObjectEncoder clientEventEncoder = ClientEventObjectEncoder.INSTANCE;
        builder.objectEncoders.put(MessagingClientEvent.class, clientEventEncoder);
        builder.valueEncoders.remove(MessagingClientEvent.class);
        // The maps are copied into new HashMaps, so later changes to the builder do not reach the
        // stored encoder.
        config = new EventEncoder(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders), builder.fallbackEncoder);
    }

    public abstract EventExtension getEvent();
}
