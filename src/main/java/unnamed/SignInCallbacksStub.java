/*
 * Binder stub that decodes incoming sign-in callback transactions. Codes 102 and 103 read a
 * Status, check that no data is left, call onSignOut or onRevokeAccess, then write a no-exception
 * reply. Code 101 reads an account and a Status, then throws UnsupportedOperationException. Any
 * other code returns false, so the transaction is left unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
  public SignInCallbacksStub() {
    // The interface descriptor handed to the base stub.
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    switch (i) {
      case 101:
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)ParcelHelper.createParcelable(parcel, GoogleSignInAccount.CREATOR);
        Status status = (Status)ParcelHelper.createParcelable(parcel, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        throw new UnsupportedOperationException();
      case 102:
        Status status2 = (Status)ParcelHelper.createParcelable(parcel, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onSignOut(status2);
        break;
      case 103:
        Status status3 = (Status)ParcelHelper.createParcelable(parcel, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onRevokeAccess(status3);
        break;
      default:
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
