package unnamed;

import android.os.RemoteException;

/**
 * Drives the printer built into the device through the printer service (AidlPrinter); the service
 * binding is the connection.
 */
public class UsbPrinterDriver extends PrinterDriver {
    public final UsbPrinterConnection connection;

    public UsbPrinterDriver(DriverContext driverContext, UsbPrinterConnection connection) {
        super(driverContext);
        this.connection = connection;
    }

    @Override
    public void connect() {
        if (listener != null) {
            if (isConnected()) {
                listener.onConnected();
            } else {
                listener.onConnectFailed();
            }
        }
    }

    @Override
    public void disconnect() {
        if (listener != null) {
            listener.onDisconnect();
        }
    }

    @Override
    public boolean isConnected() {
        return AidlPrinter.instance.isConnected();
    }

    @Override
    public void send(PrintCommand printCommand) {
        sendWithPrintId("", printCommand);
    }

    @Override
    public void sendWithPrintId(String printId, PrintCommand printCommand) {
        try {
            if (!isConnected()) {
                throw new RemoteException("printer service not bound");
            }
            AidlPrinter.instance.printBytes(printCommand.data);
            EventBus2.post(PrintResultFactory.success(printId));
        } catch (RemoteException e) {
            EventBus2.post(PrintResultFactory.failure(printId));
        }
    }
}
