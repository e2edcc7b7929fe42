package unnamed

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken

/**
 * Express settings the driver rating reads: the rating levels last loaded from the server and the
 * signed-in merchant's referral id.
 */
class ShipperRatingSettings(private val settings: SharedPreferences) {
    val referralId: Long
        get() = settings.getLong(ExpressSession.KEY_REFERRAL_ID, 0L)

    fun getRatingOptions(): ArrayList<RatingOption>? {
        val json = settings.getString(KEY_RATING_OPTIONS, null) ?: return null
        val type = object : TypeToken<ArrayList<RatingOption>>() {}.type
        return GsonProvider.gson.fromJson<ArrayList<RatingOption>>(json, type)
    }

    fun saveRatingOptions(options: List<RatingOption>) {
        settings.edit().putString(KEY_RATING_OPTIONS, GsonProvider.gson.toJson(options)).apply()
    }

    companion object {
        const val KEY_RATING_OPTIONS = "shipper_rating_options"
    }
}
