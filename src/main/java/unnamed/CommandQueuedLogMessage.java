package unnamed;

import kotlin.jvm.functions.Function0;

public final class CommandQueuedLogMessage implements Function0<Object> {
    public final BluetoothConnector connector;

    public CommandQueuedLogMessage(BluetoothConnector connector) {
        this.connector = connector;
    }

    @Override
    public Object invoke() {
        return "command queued, state: " + connector.state;
    }
}
