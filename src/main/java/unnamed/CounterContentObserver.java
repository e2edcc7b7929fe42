/*
 * Counts content changes: each onChange call atomically increments the shared
 * FlagStore.changeCount, whatever the selfChange flag says.
 */
package unnamed;

import android.database.ContentObserver;

public final class CounterContentObserver extends ContentObserver {

   @Override
   public final void onChange(boolean selfChange) {
      FlagStore.changeCount.incrementAndGet();
   }

   public CounterContentObserver() {
      super(null);
   }
}
