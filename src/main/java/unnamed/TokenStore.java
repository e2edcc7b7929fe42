/*
 * Reads the head of a queue-backed preference store and parses it as a QueuedOperation made from
 * two parts split on "!".
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class TokenStore {
   public static WeakReference<TokenStore> instance;
   public final Executor executor;
   public PreferencesQueue store;
   public final SharedPreferences preferences;

   public TokenStore(SharedPreferences preferences, Executor executor) {
      this.executor = executor;
      this.preferences = preferences;
   }

   public synchronized QueuedOperation readToken() {
      // store must be set before readToken, otherwise reading its queue throws
      // NullPointerException.
      PreferencesQueue queueStore = this.store;
      String value;
      // The peek holds the queue's own monitor in addition to this object's lock.
      synchronized (queueStore.queue) {
         value = queueStore.queue.peek();
      }
      // Reading the pattern initializes QueuedOperation's static state.
      Pattern pattern = QueuedOperation.NAME_PATTERN;
      // A null or empty head yields null.
      boolean empty = TextUtils.isEmpty(value);
      QueuedOperation operation = null;
      if (!empty) {
         // The -1 limit keeps trailing empty parts, so "a!" gives ["a", ""] and yields an
         // operation, while "a!b!c" gives three parts and yields null.
         String[] parts = value.split("!", -1);
         if (parts.length == 2) {
            operation = new QueuedOperation(parts[0], parts[1]);
         }
      }
      return operation;
   }
}
