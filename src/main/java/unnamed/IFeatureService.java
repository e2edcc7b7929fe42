/*
 * Binder interface with two calls, a service name query and a boolean feature switch. Either call
 * can throw RemoteException when it crosses processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IFeatureService extends IInterface {
  String getServiceName() throws RemoteException;

  boolean enableFeature(boolean enable) throws RemoteException;
}
