package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * The built-in printer reached through its bound service. Connected from the moment the service
 * is bound until it goes away.
 */
public class AidlPrinter {
    public static final AidlPrinter instance = new AidlPrinter();

    public IWoyouService service;

    /**
     * Dots per line: 384 on the narrow paper, 560 on the wide one.
     */
    public int printWidth = 384;

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = new IWoyouService.Stub.Proxy2(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public boolean isConnected() {
        return service != null;
    }

    public boolean isAvailable() {
        return DeviceIdHolder.INSTANCE.getHasBuiltInPrinter() && isConnected();
    }

    public void feed(int lines) throws RemoteException {
        if (service != null) {
            service.sendInt(lines, null);
        }
    }

    public void printBytes(byte[] bytes) throws RemoteException {
        if (service != null) {
            service.sendBytes(bytes, null);
        }
    }
}
