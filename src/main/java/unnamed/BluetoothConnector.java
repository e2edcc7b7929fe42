/*
 * Runs one Bluetooth serial-port connection and feeds it queued print jobs from a worker thread.
 * ConnectionThread creates an RFCOMM socket, connects in run, then loops taking requests from
 * pendingPrints and writing each one's bytes to the socket's output stream. Every state change
 * goes through setState, which stores it in the volatile state field and posts message 1 to the
 * handler. Each path in ConnectionThread that ends the connection also posts message 5 through
 * sendHandlerMessage. cancel sets stopped and wakes the waiting loop, which then leaves and
 * reports the lost connection.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.ixtefen.receiptprintservice.DeviceConnectionState;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class BluetoothConnector {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final BluetoothAdapter bluetoothAdapter;
    public Handler handler;
    public volatile DeviceConnectionState state;
    public ConnectionThread connectedThread;

    /**
     * Synchronized with isConnected. The message carries the state's int value as arg1 and -1 as
     * arg2.
     */
    public final synchronized void setState(DeviceConnectionState state) {
        this.state = state;
        handler.obtainMessage(1, state.getValue(), -1)
                .sendToTarget();
    }

    /**
     * Posts a bare message with what 5. ConnectionThread calls it right after setting
     * STATE_CONNECTION_LOST whenever it fails to connect, loses the stream, leaves its loop or is
     * cancelled.
     */
    public static void sendHandlerMessage(BluetoothConnector btConnector) {
        Message msg = btConnector.handler.obtainMessage(5);
        btConnector.handler.sendMessage(msg);
    }

    public BluetoothConnector() {
        state = DeviceConnectionState.STATE_NONE;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public synchronized boolean isConnected() {
        return state == DeviceConnectionState.STATE_CONNECTED;
    }

    public class ConnectionThread extends Thread {
        public final BluetoothSocket socket;
        /**
         * Holds (printId, bytes) requests. Its own monitor guards it and is what run waits on, so
         * a request has to be added under that lock with a notify to wake the loop before the
         * 60-second timeout.
         */
        public final List<Pair<String, byte[]>> pendingPrints = new ArrayList<>();
        public OutputStream outputStream;
        /**
         * Starts true and becomes false only once run has connected and has a stream. cancel, a
         * failed print and the end of the loop set it back to true.
         */
        public AtomicBoolean stopped = new AtomicBoolean(true);

        public ConnectionThread(BluetoothDevice device, String threadName) {
            super(threadName);
            BluetoothSocket tmp = null;
            try {
                // Get a BluetoothSocket to connect with the given BluetoothDevice.
                tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (Exception e) {
                AppLogger.logInfo("BluetoothPrinterConnector", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("create socket for bluetooth device failed ")));
            }
            socket = tmp;
        }

        public void cancel() {
            stopped.set(true);
            // Wakes run if it is waiting on an empty queue, so it can see stopped and leave.
            synchronized (pendingPrints) {
                pendingPrints.notifyAll();
            }
            // The run loop posts STATE_CONNECTION_LOST and message 5 again as it exits, so the
            // handler can receive both twice after a cancel.
            setState(DeviceConnectionState.STATE_CONNECTION_LOST);
            BluetoothConnector.sendHandlerMessage(BluetoothConnector.this);
            try {
                outputStream.close();
            } catch (Exception e) {
                AppLogger.logInfo("BlueToothConnector", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("close() input stream failed")));
            }
            try {
                socket.close();
            } catch (Exception e) {
                AppLogger.logInfo("BlueToothConnector", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("close() of setupConnection socket failed")));
            }
        }

        @Override
        public void run() {
            bluetoothAdapter.cancelDiscovery();
            try {
                // connect blocks until it succeeds or throws. On failure the socket is closed and
                // the thread ends without entering the loop.
                socket.connect();
            } catch (Exception e) {
                try {
                    socket.close();
                } catch (Exception tmp) {
                    tmp.printStackTrace();
                }
                AppLogger.logInfo("BluetoothService", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("create bluetooth socket failed")));
                setState(DeviceConnectionState.STATE_CONNECTION_LOST);
                BluetoothConnector.sendHandlerMessage(BluetoothConnector.this);
                return;
            }
            // get successfully
            AppLogger.logDebug("BluetoothPrinterConnector", () -> CommonUtils2.newBuilderString("create IOStream from socket cnt status: ").append(socket.isConnected()).toString());
            try {
                outputStream = socket.getOutputStream();
            } catch (Exception e) {
                AppLogger.logInfo("BluetoothPrinterConnector", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("io stream from sockets create failed!!! ")));
                setState(DeviceConnectionState.STATE_CONNECTION_LOST);
                BluetoothConnector.sendHandlerMessage(BluetoothConnector.this);
                return;
            }
            setState(DeviceConnectionState.STATE_CONNECTED);
            // We stopped only when we are disconnected.
            stopped.set(false);
            AppLogger.logWarn("BluetoothPrinterConnector", () -> "BEGIN mConnectedThread");

            try {
                while (!stopped.get()) {
                    Pair<String, byte[]> request;
                    synchronized (pendingPrints) {
                        // The size is checked again after each wake or 60-second timeout. A
                        // timeout with nothing queued just waits again.
                        while (pendingPrints.size() < 1) {
                            pendingPrints.wait(60_000);
                            // Once stopped, a (null, null) placeholder is queued so the size check
                            // passes. The removed placeholder is then skipped, and the outer loop
                            // sees stopped and exits.
                            if (stopped.get()) {
                                AppLogger.logWarn("BluetoothPrinterConnector", () -> "END of mConnectedThread");
                                pendingPrints.add(new Pair<>(null, null));
                            }
                        }
                        request = pendingPrints.remove(0);
                    }
                    // Requests without bytes are dropped, and a request taken after stopping is
                    // not printed.
                    if (request != null && request.second != null && !stopped.get()) {
                        boolean result = this.print(request.first, request.second);
                        if (!result) {
                            stopped.set(true);
                        }
                    }
                }
                stopped.set(true);
                AppLogger.logWarn("BluetoothPrinterConnector", () -> "disconnected");
                setState(DeviceConnectionState.STATE_CONNECTION_LOST);
                BluetoothConnector.sendHandlerMessage(BluetoothConnector.this);
            } catch (Exception e) {
                AppLogger.logInfo("BluetoothPrinterConnector", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("disconnected")));
                stopped.set(true);
                setState(DeviceConnectionState.STATE_CONNECTION_LOST);
                BluetoothConnector.sendHandlerMessage(BluetoothConnector.this);
            }
        }

        /**
         * Returns true after the whole array is written and flushed, posting a success result for
         * printId. Any exception sets STATE_CONNECTION_LOST, posts a failure result and returns
         * false, which ends the run loop.
         */
        public final boolean print(String printId, byte[] data) {
            try {
                AppLogger.logDebug("BluetoothPrinterConnector", () -> CommonUtils2.newBuilderString("print begin with bytes length: ").append(data.length).toString());
                outputStream.write(data);
                AppLogger.logDebug("BluetoothPrinterConnector", () -> "print done with bytes start flush");
                outputStream.flush();
                EventBus2.post(PrintResultFactory.success(printId));
                AppLogger.logDebug("BluetoothPrinterConnector", () -> CommonUtils2.newBuilderString("rint request ok for printId").append(printId).toString());
                return true;
            } catch (Exception e) {
                setState(DeviceConnectionState.STATE_CONNECTION_LOST);
                EventBus2.post(PrintResultFactory.failure(printId));
                AppLogger.logInfo("BluetoothPrinterConnector", () -> CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("Exception during write")));
                return false;
            }
        }
    }
}
