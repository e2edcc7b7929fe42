/*
 * A remote call that asks the client's logger for the cached app instance id and passes the
 * callback along to receive it; a skipped call instead gives the callback null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetAppInstanceIdTask extends BaseRemoteCall {
  public final HealthServiceClient request;
  public final AppInstanceIdCallback callback;

  public GetAppInstanceIdTask(HealthServiceClient controllerClient, AppInstanceIdCallback callback) {
    super(controllerClient, true);
    this.request = controllerClient;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    HealthLogger request = this.request.logger;
    // An unset logger fails here with a NullPointerException carrying the message "null
    // reference".
    Objects.requireNonNull(request, "null reference");
    request.getCachedAppInstanceId(callback);
  }

  @Override
  public final void onSkipped() {
    callback.onResult(null);
  }
}
