/*
 * Kotlin Function0 singleton that always returns the fixed string "connectionLost"; use INSTANCE
 * instead of creating new instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConnectionLostMessage implements Function0<String> {
    public static final ConnectionLostMessage INSTANCE = new ConnectionLostMessage();

    @Override
    public final String invoke() {
        return "connectionLost";
    }
}
