package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Holds the Wi-Fi printer's address, its connection and the print jobs waiting for it. Message 19
 * on handler writes one job's bytes ("extra_print_data") to the connection on workerThread.
 */
public final class WifiPrintingManager {
    public static volatile WifiPrintingManager INSTANCE;

    public String host;
    public int port;
    public String printerAddress;
    public volatile WifiConnection connection;
    public final ArrayList<PrintJob> pendingJobs = new ArrayList<>();
    public final HandlerThread workerThread;
    public Handler handler;
    public PrinterDriver driver;

    public WifiPrintingManager() {
        workerThread = new HandlerThread("WifiPrintingManager");
        workerThread.start();
        handler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 19) {
                    sendPrintData(msg.getData().getString("extra_print_request_id"), msg.getData().getByteArray("extra_print_data"));
                }
            }
        };
    }

    public static WifiPrintingManager getInstance() {
        if (INSTANCE == null) {
            synchronized (WifiPrintingManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WifiPrintingManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        WifiConnection current = this.connection;
        return current != null && current.client.isConnected() && !current.client.isClosed();
    }

    public boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * ESC d n: print the buffer and feed n lines.
     */
    public byte[] getCommandBytes(int lines) {
        return new byte[]{0x1b, 0x64, (byte) lines};
    }

    private void sendPrintData(final String requestId, byte[] data) {
        WifiConnection current = this.connection;
        if (data == null || current == null) {
            return;
        }
        try {
            Socket client = current.client;
            OutputStream outputStream = client.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
        } catch (final Exception e) {
            AppLogger.logDebug("WifiPrintingManager", new Function0<Object>() {
                @Override
                public Object invoke() {
                    return "print failed for printId: " + requestId + " " + e.getMessage();
                }
            });
            try {
                current.client.close();
            } catch (Exception ignored) {
            }
            if (this.connection == current) {
                this.connection = null;
            }
            synchronized (this) {
                pendingJobs.add(new PrintJob(requestId, data));
            }
        }
    }

    public static final class PrintJob {
        public final String requestId;
        public final byte[] data;

        public PrintJob(String requestId, byte[] data) {
            this.requestId = requestId;
            this.data = data;
        }
    }
}
