/*
 * Returns whether the calling user is unlocked, as reported by the system UserManager service.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public class UserUnlockChecker {
    public static boolean isUserUnlocked2(Context context) {
        final UserManager userManager = context.getSystemService(UserManager.class);
        return userManager.isUserUnlocked();
    }
}
