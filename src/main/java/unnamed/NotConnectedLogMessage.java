package unnamed;

import kotlin.jvm.functions.Function0;

public final class NotConnectedLogMessage implements Function0<Object> {
    public final BluetoothConnector connector;

    public NotConnectedLogMessage(BluetoothConnector connector) {
        this.connector = connector;
    }

    @Override
    public Object invoke() {
        return "write failed, not connected, state: " + connector.state;
    }
}
