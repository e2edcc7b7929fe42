/*
 * Keeps one BluetoothPrinter, set at construction, in a public field that can be reassigned.
 */
package unnamed;

public class WrapperHolder {
    public BluetoothPrinter delegate;

    public WrapperHolder(BluetoothPrinter delegate) {
        this.delegate = delegate;
    }
}
