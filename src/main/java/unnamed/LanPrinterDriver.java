package unnamed;

import android.os.Bundle;
import android.os.Message;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Drives a Wi-Fi printer: connects a socket to the connection's host and port on its worker
 * looper and hands the socket to WifiPrintingManager, which writes the print jobs.
 */
public class LanPrinterDriver extends PrinterDriver {
    public static final int CONNECT_TIMEOUT_MS = 5000;

    public final PrinterConnection connection;

    public LanPrinterDriver(DriverContext driverContext, PrinterConnection connection) {
        super(driverContext);
        this.connection = connection;
    }

    @Override
    public void connect() {
        connection.post(new Runnable() {
            @Override
            public void run() {
                WifiPrintingManager manager = WifiPrintingManager.getInstance();
                try {
                    Socket socket = new Socket();
                    socket.connect(new InetSocketAddress(connection.host, connection.port), CONNECT_TIMEOUT_MS);
                    manager.connection = new WifiConnection(socket);
                    manager.printerAddress = connection.host;
                    if (connection.callback != null) {
                        connection.callback.onSuccess();
                    }
                } catch (IOException | IllegalArgumentException e) {
                    if (connection.callback != null) {
                        connection.callback.onFailed();
                    }
                }
            }
        });
    }

    @Override
    public void disconnect() {
        WifiPrintingManager manager = WifiPrintingManager.getInstance();
        WifiConnection current = manager.connection;
        manager.connection = null;
        if (current != null) {
            try {
                current.client.close();
            } catch (IOException ignored) {
            }
        }
        if (listener != null) {
            listener.onDisconnect();
        }
    }

    @Override
    public boolean isConnected() {
        return WifiPrintingManager.getInstance().isLoggedIn();
    }

    @Override
    public void send(PrintCommand printCommand) {
        sendWithPrintId("", printCommand);
    }

    @Override
    public void sendWithPrintId(String printId, PrintCommand printCommand) {
        if (!isConnected()) {
            EventBus2.post(PrintResultFactory.createFailure(printId));
            return;
        }
        WifiPrintingManager manager = WifiPrintingManager.getInstance();
        Message message = manager.handler.obtainMessage(19);
        Bundle data = new Bundle();
        data.putString("extra_print_request_id", printId);
        data.putByteArray("extra_print_data", printCommand.data);
        message.setData(data);
        message.sendToTarget();
    }
}
