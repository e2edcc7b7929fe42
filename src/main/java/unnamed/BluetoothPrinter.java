package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes rendered print lines straight to a connected Bluetooth printer.
 */
public class BluetoothPrinter {
    public final BluetoothConnector connector;
    public TextImageRenderer renderer;

    public BluetoothPrinter(BluetoothConnector connector) {
        this.connector = connector;
    }

    public boolean isOpen() {
        return connector.isConnected() && connector.connectedThread != null;
    }

    public void print(byte[] data) throws IOException {
        BluetoothConnector.ConnectionThread thread = connector.connectedThread;
        OutputStream outputStream = thread != null ? thread.outputStream : null;
        if (outputStream == null) {
            throw new IOException("Bluetooth printer not open");
        }
        outputStream.write(data);
        outputStream.flush();
    }

    /**
     * LF: print the buffer and advance one line.
     */
    public void feedLine() throws IOException {
        print(new byte[]{0x0a});
    }
}
