/*
 * Lazily builds a failure message naming the host of the holder's route; invoke throws
 * NullPointerException when the holder is null.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ConnectionErrorMessage implements Function0 {
   public final ConnectionHolder holder;

   @Override
   public final Object invoke() {
      ConnectionHolder holder = this.holder;
      Objects.requireNonNull(holder);
      return "Failed to connect to: " + holder.route.address.host;
   }

   public ConnectionErrorMessage(ConnectionHolder holder) {
      this.holder = holder;
   }
}
