package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Where a Wi-Fi printer is (host and port) and the worker looper its connection runs on; the
 * outcome of connecting goes to callback.
 */
public class PrinterConnection extends Handler {
    public String host;
    public int port;
    public PrinterConnectCallback callback;
    public DriverContext driverContext;

    public PrinterConnection(Looper looper) {
        super(looper);
    }
}
