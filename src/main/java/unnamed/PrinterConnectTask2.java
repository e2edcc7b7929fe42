/*
 * Connects a Bluetooth printer at a given address when subscribed. Under the shared
 * ConnectionManager's lock, it first checks whether the current driver is a connected Bluetooth
 * driver at the same address; if so, it emits true and completes at once. Otherwise it disconnects
 * and clears any previous driver. It then builds a new Bluetooth driver with a fresh sink and a
 * PrintConnectCallback that wraps the emitter, stores it as the manager's state and starts
 * connecting. In that path this method emits nothing itself, and the emitter is left with the
 * callback given to the driver.
 */
package unnamed;

import com.ixtefen.receiptprintservice.GeneralResultCode;
import com.ixtefen.receiptprintservice.printer.PrinterDriverType;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.Objects;

public final class PrinterConnectTask2 implements ObservableOnSubscribe<Boolean> {
    public final PrintManager printerManager;
    public final String address;

    @Override
    public final void subscribe(ObservableEmitter<Boolean> printerCallback) {
        PrintManager printManager = this.printerManager;
        String address = this.address;
        Objects.requireNonNull(printManager);
        ConnectionManager manager = ConnectionManager.getInstance();
        PrintConnectCallback callback = new PrintConnectCallback(printManager, printerCallback);
        // Holding the manager's monitor makes the check, the disconnect and the replacement of its
        // state one step against other code that synchronizes on the manager.
        synchronized (manager) {
            GeneralResultCode resultCode;
            Wrapper current = manager.state;
            if (current != null && current.driver.isConnected()) {
                PrinterDriver connectedDriver = manager.state.driver;
                if (connectedDriver instanceof BluetoothPrinterDriver
                        && ((BluetoothPrinterDriver) connectedDriver).address.equals(address)) {
                    resultCode = GeneralResultCode.ALREADY_CONNECTED;
                    printerCallback.onNext(true);
                    printerCallback.onComplete();
                    return;
                }
            }
            // Disconnect the previous printer, if any
            Wrapper previous = manager.state;
            Wrapper wrapper = null;
            if (previous == null) {
                resultCode = GeneralResultCode.PRINTER_NOT_SET;
            } else {
                PrinterDriver previousDriver = previous.driver;
                if (previousDriver == null) {
                    resultCode = GeneralResultCode.DRIVER_NOT_SET;
                } else {
                    // The old driver is disconnected and the state cleared before the new wrapper
                    // is stored.
                    previousDriver.disconnect();
                    manager.state = null;
                    resultCode = GeneralResultCode.SUCCESS;
                }
            }
            BluetoothPrinterDriver driver = new BluetoothPrinterDriver();
            driver.address = address;
            driver.listener = callback;
            DriverSink sink = new DriverSink();
            driver.sink = sink;
            PrinterDriverType driverType = PrinterDriverType.BLUETOOTH_DRIVER;
            if (driverType == PrinterDriverType.BLUETOOTH_DRIVER) {
                wrapper = new BluetoothWrapper(sink, driver);
            } else if (driverType == PrinterDriverType.LAN_DRIVER) {
                wrapper = new LanWrapper(sink, (LanPrinterDriver) (Object) driver);
            } else if (driverType == PrinterDriverType.USB_DRIVER) {
                wrapper = new UsbWrapper(sink, (UsbPrinterDriver) (Object) driver);
            }
            manager.state = wrapper;
            // connect is called while the manager's lock is still held.
            wrapper.driver.connect();
            resultCode = GeneralResultCode.SUCCESS;
        }
    }

    public PrinterConnectTask2(PrintManager printManager, String address) {
        this.printerManager = printManager;
        this.address = address;
    }
}
