/*
 * Remote interface with one call that sends a Bundle and returns a Bundle, and that may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRemoteService extends IInterface {
    Bundle sendRequest(Bundle bundle) throws RemoteException;
}
