/*
 * Drives a Bluetooth printer through a BluetoothConnector. connect resolves the stored address to
 * a remote device and starts a fresh ConnectionThread, and disconnect cancels that thread. Sends
 * hand (printId, bytes) pairs to the thread's pendingPrints list. The connector reports back
 * through the shared Handler, which turns message codes into listener callbacks. A send that
 * cannot be queued is reported by posting a failure result on EventBus2, not by throwing. The
 * address must be set, normally by the two-argument constructor, before connect reads it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.ixtefen.receiptprintservice.DeviceConnectionState;

import kotlin.jvm.functions.Function0;

public class BluetoothPrinterDriver extends PrinterDriver {

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * driver. Messages arriving while no listener is set are dropped, and codes other than 1, 5
     * and 6 are ignored.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            PrinterConnectionListener currentListener = listener;
            if (currentListener == null) {
                return;
            }
            switch (message.what) {
                case 1:
                    // connection state changed, arg1 carries the new state
                    switch (DeviceConnectionState.getState(message.arg1).ordinal()) {
                        // State ordinals 0 to 3 map to idle, connecting, connected and
                        // connect-failed, and any other ordinal produces no callback.
                        case 0:
                            listener.onIdle();
                            break;
                        case 1:
                            listener.onConnecting();
                            break;
                        case 2:
                            listener.onConnected();
                            break;
                        case 3:
                            listener.onConnectFailed();
                            break;
                    }
                    break;
                case 5:
                    currentListener.onSendSuccess();
                    break;
                case 6:
                    currentListener.onSendFailed();
                    break;
            }
        }
    };

    /**
     * Replaced in the no-argument constructor by a connector wired to this driver's handler.
     */
    public BluetoothConnector connector = null;
    public String address;

    public BluetoothPrinterDriver() {
        super();
        connector = new BluetoothConnector();
        // Without this link the connector's state and send-result messages would never reach the
        // listener.
        connector.handler = handler;
    }

    public BluetoothPrinterDriver(DriverContext driverContext, PrinterConnection connection) {
        this();
        this.driverContext = driverContext;
        // Back-link so the shared context can reach this driver.
        driverContext.driver = this;
        // The connection's host string is used as the Bluetooth hardware address.
        this.address = connection.host;
    }

    @Override
    public void connect() {
        BluetoothConnector connector = this.connector;
        String address = this.address;
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so a bad host
        // fails here before the connector state changes.
        BluetoothDevice remoteDevice = connector.bluetoothAdapter.getRemoteDevice(address);
        AppLogger.logDebug("BluetoothConnector", new ConnectLogMessage(connector, remoteDevice));
        DeviceConnectionState state = DeviceConnectionState.STATE_CONNECTING;
        // Locking the connector makes the state change and the thread swap atomic with respect to
        // disconnect, which takes the same lock.
        synchronized (connector) {
            connector.setState(state);
            // Any existing thread is cancelled only when setState actually left the connector in
            // the connecting state.
            if (connector.state == state) {
                BluetoothConnector.ConnectionThread thread = connector.connectedThread;
                if (thread != null) {
                    thread.cancel();
                    connector.connectedThread = null;
                }
            }
            // The new thread is created and started while the lock is still held, so
            // connectedThread always refers to the thread that is running.
            BluetoothConnector.ConnectionThread newThread = connector.new ConnectionThread(remoteDevice, "bluetooth_wk");
            connector.connectedThread = newThread;
            newThread.start();
        }
    }

    @Override
    public void disconnect() {
        BluetoothConnector connector = this.connector;
        // The state is set to STATE_NONE before the thread is cancelled, so a cancel that triggers
        // further callbacks already sees the idle state.
        synchronized (connector) {
            AppLogger.logDebug("BluetoothService", new DisconnectLogMessage(connector));
            connector.setState(DeviceConnectionState.STATE_NONE);
            BluetoothConnector.ConnectionThread thread = connector.connectedThread;
            if (thread != null) {
                thread.cancel();
                connector.connectedThread = null;
            }
        }
        // The listener is notified directly, outside the lock, and not through the handler.
        if (listener != null) {
            listener.onDisconnect();
        }
    }

    @Override
    public boolean isConnected() {
        return connector.isConnected();
    }

    @Override
    public void send(final PrintCommand printCommand) {
        // An empty printId is used, so failure results for plain sends carry an empty id.
        sendWithPrintId("", printCommand);
    }

    @Override
    public void sendWithPrintId(final String printId, final PrintCommand printCommand) {
        // Each failure path posts a failure result for printId. Success here only means the data
        // was queued, because the write itself happens on the connection thread.
        if (!isConnected()) {
            AppLogger.logDebug("BlueToothDriver", new Function0() {
                @Override
                public Object invoke() {
                    return "send command failed because connector lost connection! printId: " + printId;
                }
            });
            EventBus2.post(PrintResultFactory.createFailure(printId));
        } else {
            AppLogger.logDebug("BlueToothDriver", new Function0() {
                @Override
                public Object invoke() {
                    return "begin to send command for printId: " + printId;
                }
            });
            BluetoothConnector connector = this.connector;
            byte[] data = printCommand.data;
            if (!connector.isConnected()) {
                AppLogger.logDebug("BluetoothConnector", new NotConnectedLogMessage(connector));
                EventBus2.post(PrintResultFactory.createFailure(printId));
            } else {
                BluetoothConnector.ConnectionThread thread = connector.connectedThread;
                if (thread != null) {
                    boolean queued;
                    // A stopped thread would never drain the queue, so the command is not added
                    // and the method falls through to the failure post.
                    if (thread.stopped.get()) {
                        AppLogger.logDebug("BluetoothPrinterConnector", new ThreadClosedLogMessage(thread));
                        queued = false;
                    } else {
                        // hand the command to the connection thread and wake it up
                        synchronized (thread.pendingPrints) {
                            thread.pendingPrints.add(new Pair(printId, data));
                            thread.pendingPrints.notifyAll();
                            queued = true;
                        }
                    }
                    if (queued) {
                        AppLogger.logDebug("BluetoothConnector", new CommandQueuedLogMessage(connector));
                        return;
                    }
                }
                // Reached when there is no connection thread or when that thread has already
                // stopped.
                EventBus2.post(PrintResultFactory.createFailure(printId));
            }
        }
    }
}
