/*
 * Gson model of merchant status: three flags, an optional ban record and lists of stats,
 * violations and criteria. Flags default to false, the ban to null and the lists to empty when the
 * JSON omits them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MerchantStatus {

    @SerializedName("is_preferred_merchant")
    var preferredMerchant: Boolean = false

    @SerializedName("is_has_nm_wallet")
    var hasNmWallet: Boolean = false

    @SerializedName("is_immediate_confirmed")
    var immediateConfirmed: Boolean = false

    @SerializedName("ban")
    var ban: UserPointStats? = null

    @SerializedName("stats")
    val stats: List<RatingMetric> = emptyList()

    @SerializedName("violations")
    val violations: List<Any> = emptyList()

    @SerializedName("criterias")
    val criterias: List<AchievementInfo> = emptyList()
}
