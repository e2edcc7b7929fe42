package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisconnectLogMessage implements Function0<Object> {
    public final BluetoothConnector connector;

    public DisconnectLogMessage(BluetoothConnector connector) {
        this.connector = connector;
    }

    @Override
    public Object invoke() {
        return "disconnect, state: " + connector.state;
    }
}
