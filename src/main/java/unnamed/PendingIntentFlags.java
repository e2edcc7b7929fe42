/*
 * Chooses the PendingIntent mutability flag once, when the class loads.
 */
package unnamed;

import android.os.Build;

final public class PendingIntentFlags {

  public static final int MUTABILITY_FLAGS;

  static {
    // Only API 30 or later with a single-letter codename from S to Z qualifies; "S" does, "REL"
    // doesn't.
    if (Build.VERSION.SDK_INT >= 30
        && Build.VERSION.CODENAME.length() == 1
        && Build.VERSION.CODENAME.charAt(0) >= 'S'
        && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
      // PendingIntent.FLAG_MUTABLE
      MUTABILITY_FLAGS = 33554432;
    }
    else {
      MUTABILITY_FLAGS = 0;
    }
  }

}
