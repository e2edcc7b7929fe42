package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.functions.Function0;

public final class ConnectLogMessage implements Function0<Object> {
    public final BluetoothConnector connector;
    public final BluetoothDevice device;

    public ConnectLogMessage(BluetoothConnector connector, BluetoothDevice device) {
        this.connector = connector;
        this.device = device;
    }

    @Override
    public Object invoke() {
        return "connect to: " + device + ", state: " + connector.state;
    }
}
