package unnamed;

import android.os.Looper;

/**
 * The connection of a printer built into the device, reached through the printer service.
 */
public class UsbPrinterConnection extends PrinterConnection {
    public UsbPrinterConnection(Looper looper) {
        super(looper);
    }
}
