/*
 * Process-wide holder of the current printer connection state, created lazily through
 * double-checked locking on the class object; isConnected reports true only when a state holder
 * exists and its printer is present and open.
 */
package unnamed;

public class ConnectionManager {
    public static volatile ConnectionManager INSTANCE;
    public Wrapper state = null;

    public static ConnectionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ConnectionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean isConnected() {
        WrapperHolder holder = this.state;
        if (holder != null) {
            BluetoothPrinter printer = holder.delegate;
            if (printer != null && printer.isOpen()) {
                return true;
            }
        }
        return false;
    }
}
