/*
 * Rx source that connects to a network printer. On subscribe it points the WifiPrintingManager
 * singleton at the given host and port, builds a PrinterConnection on the manager's worker looper
 * with a callback tied to the emitter, then attaches a LAN driver and starts it. An empty address
 * skips all of this and reports failure through the same callback.
 */
package unnamed;

import android.text.TextUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.ixtefen.receiptprintservice.printer.PrinterDriverType;

public final class PrinterConnectTask implements ObservableOnSubscribe<Boolean> {

    public final String ipAddress;

    public final int port;

    public final PrintManager printer;

    public PrinterConnectTask(PrintManager printer, String ip, int port) {
        this.printer = printer;
        this.ipAddress = ip;
        this.port = port;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> sink) {
        PrintManager printer = PrinterConnectTask.this.printer;
        String ipAddress = PrinterConnectTask.this.ipAddress;
        int port = PrinterConnectTask.this.port;
        WifiPrintingManager printerCommunicator = WifiPrintingManager.getInstance();
        PrinterConnectCallback printCallback = new PrinterConnectCallback(printer, sink);
        if (!TextUtils.isEmpty(ipAddress)) {
            // These values overwrite the singleton's address, so later users of
            // WifiPrintingManager see this printer.
            printerCommunicator.host = ipAddress;
            printerCommunicator.port = port;
            PrinterConnection io = new PrinterConnection(printerCommunicator.workerThread.getLooper());
            io.host = printerCommunicator.host;   //IP
            io.port = printerCommunicator.port;   //Port
            io.callback = printCallback;
            io.driverContext = new DriverContext();
            DriverContext driverContext = io.driverContext;
            // The type is fixed to LAN, so the Bluetooth, USB and null branches below are never
            // taken here.
            PrinterDriverType driverType = PrinterDriverType.LAN_DRIVER;
            PrinterDriver driver;
            if (driverType == PrinterDriverType.BLUETOOTH_DRIVER) {
                driver = new BluetoothPrinterDriver(driverContext, io);
            } else if (driverType == PrinterDriverType.LAN_DRIVER) {
                driver = new LanPrinterDriver(driverContext, io);
            } else if (driverType == PrinterDriverType.USB_DRIVER) {
                driver = new UsbPrinterDriver(driverContext, (UsbPrinterConnection) (Object) io);
            } else {
                driver = null;
            }
            printerCommunicator.driver = driver;
            // The driver is stored on the manager before its context is started.
            driver.driverContext.start();
            return;
        }
        // Reached only for a null or empty address; failure goes to the emitter through the
        // callback.
        printCallback.onFailed();
    }
}
