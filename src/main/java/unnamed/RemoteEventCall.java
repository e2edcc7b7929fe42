/*
 * Carries one named event and its value to the h field of the b01 passed in. When a() runs, it
 * calls logHealthData with code 5, the name, the value wrapped in an ObjectWrapper, and two
 * wrappers holding null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteEventCall extends qz0 {

  public final b01 connection;

  public final String eventName;
  public final Object eventValue;

  public RemoteEventCall(b01 connection, String eventName, Object eventValue) {
    super(connection, false);
    this.connection = connection;
    this.eventName = eventName;
    this.eventValue = eventValue;
  }

  @Override
  public final void a() throws RemoteException {
    ly0 healthLogger = this.connection.h;
    // Throws NullPointerException with the message "null reference" when h is unset.
    Objects.requireNonNull(healthLogger, "null reference");
    healthLogger.logHealthData(5, eventName, new ObjectWrapper<Object>(eventValue), new ObjectWrapper<Object>(null), new ObjectWrapper<Object>(null));
  }
}
