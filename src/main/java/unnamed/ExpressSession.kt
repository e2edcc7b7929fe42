package unnamed

import android.content.SharedPreferences
import com.dornelia.foody.nowmerchant.FoodyApp
import io.reactivex.Observable
import java.util.ArrayList

/**
 * The signed-in express merchant: the referral id its requests are made for.
 */
class ExpressSession(private val settings: SharedPreferences) {
    val referralId: Long
        get() = settings.getLong(KEY_REFERRAL_ID, 0L)

    fun setReferralId(referralId: Long) {
        settings.edit().putLong(KEY_REFERRAL_ID, referralId).apply()
    }

    /**
     * Whether the signed-in person books as a merchant (1) or as a plain sender (2).
     */
    val userType: Int
        get() = settings.getInt(KEY_USER_TYPE, 1)

    /**
     * The given ids, or the signed-in merchant's own when none are given.
     */
    fun referralIdsOr(referralIds: ArrayList<Long>?): ArrayList<Long>? {
        if (!referralIds.isNullOrEmpty() || referralId == 0L) {
            return referralIds
        }
        return arrayListOf(referralId)
    }

    /**
     * The signed-in user's access token; empty before sign-in.
     */
    fun getAccessToken(): String = FoodyApp.getInstance().appComponent.session.user?.accessToken.orEmpty()

    fun getLanguage(): String = FoodyApp.getInstance().language()

    fun getAppType(): Int = APP_TYPE

    /**
     * Exchanges the user's token for a fresh one; emits whether a token came back.
     */
    fun refreshAccessToken(): Observable<Boolean> =
        FoodyApp.getInstance().component.userRepository().getSession().map { it.isNotEmpty() }

    companion object {
        const val KEY_REFERRAL_ID = "referral_id"
        const val APP_TYPE = 1001
        const val KEY_USER_TYPE = "user_type"
    }
}
