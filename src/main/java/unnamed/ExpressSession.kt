package unnamed

import android.content.SharedPreferences
import java.util.ArrayList

/**
 * The signed-in express merchant: the referral id its requests are made for.
 */
class ExpressSession(private val settings: SharedPreferences) {
    val referralId: Long
        get() = settings.getLong(KEY_REFERRAL_ID, 0L)

    /**
     * The given ids, or the signed-in merchant's own when none are given.
     */
    fun referralIdsOr(referralIds: ArrayList<Long>?): ArrayList<Long>? {
        if (!referralIds.isNullOrEmpty() || referralId == 0L) {
            return referralIds
        }
        return arrayListOf(referralId)
    }

    companion object {
        const val KEY_REFERRAL_ID = "referral_id"
    }
}
