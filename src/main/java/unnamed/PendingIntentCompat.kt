/*
 * Wraps PendingIntent.getActivity and getBroadcast. On Android S (API 31) and above, the wrappers
 * add FLAG_IMMUTABLE when the caller's flags set neither FLAG_IMMUTABLE nor FLAG_MUTABLE, and log
 * a warning in both cases. Below S the flags pass through unchanged. Both methods repeat the same
 * check, so a change to one should be made in the other too.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object PendingIntentCompat {
    @JvmStatic
    @SuppressLint("MissingPermission", "UnspecifiedImmutableFlag")
    public fun getActivity2(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int,
    ): PendingIntent {
        // Starts from the caller's flags so that every bit they set is kept.
        var checkedFlags = flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            /**
             * SDK 31
             * Note: Android 12/31 and above requires that every PendingIntent be mutable or immutable, specified by FLAG_IMMUTABLE or FLAG_MUTABLE
             */
            val compat = flags.and(PendingIntent.FLAG_IMMUTABLE) != 0 || flags.and(PendingIntent.FLAG_MUTABLE) != 0
            // For example, FLAG_UPDATE_CURRENT alone has neither mutability bit, so it becomes
            // FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE, while flags that include FLAG_MUTABLE stay as
            // given.
            if(!compat) {
                AppLogger.logWarn("AOPHelper", MissingMutabilityFlagMessage(flags))
                checkedFlags = checkedFlags.or(PendingIntent.FLAG_IMMUTABLE)
            } else {
                // Explicit mutability is kept; only a message is logged.
                AppLogger.logWarn("AOPHelper", MutabilityFlagMessage(flags))
            }
        }
        return PendingIntent.getActivity(context, requestCode, intent, checkedFlags)
    }

    @JvmStatic
    @SuppressLint("MissingPermission", "UnspecifiedImmutableFlag")
    public fun getBroadcast2(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int,
    ): PendingIntent {
        var checkedFlags = flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            /**
             * SDK 31
             * Note: Android 12/31 and above requires that every PendingIntent be mutable or immutable, specified by FLAG_IMMUTABLE or FLAG_MUTABLE
             */
            val compat = flags.and(PendingIntent.FLAG_IMMUTABLE) != 0 || flags.and(PendingIntent.FLAG_MUTABLE) != 0
            if(!compat) {
                AppLogger.logWarn("AOPHelper", MissingMutabilityFlagMessage(flags))
                // Same defaulting as getActivity2. An immutable PendingIntent ignores intent
                // fields that a sender tries to fill in.
                checkedFlags = checkedFlags.or(PendingIntent.FLAG_IMMUTABLE)
            } else {
                AppLogger.logWarn("AOPHelper", MutabilityFlagMessage(flags))
            }
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, checkedFlags)
    }
}
