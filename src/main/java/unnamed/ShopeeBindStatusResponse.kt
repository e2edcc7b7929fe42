/*
 * A Gson response model that tells whether the user's Shopee account is bound and whether the
 * binding is confirmed.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.dornelia.foody.nowmerchant.data.user.UserBindShopeeStatus

class ShopeeBindStatusResponse : ErrorResponse() {
    @SerializedName("reply") private var reply: ShopeeReply? = null

    val bindStatus: UserBindShopeeStatus
        get() = when {
            // The account counts as bound only when the call succeeded and the reply has a
            // positive uid. A positive confirmed flag then gives BIND_AND_CONFIRM, and zero or
            // less gives NOT_CONFIRM; for example, uid 5 with flag 0 gives NOT_CONFIRM.
            this.isSuccess && reply != null && reply!!.shopeeUid > 0 ->
                when {
                    reply!!.confirmedStatus > 0 -> UserBindShopeeStatus.BIND_AND_CONFIRM
                    reply!!.confirmedStatus <= 0 -> UserBindShopeeStatus.NOT_CONFIRM
                    else -> UserBindShopeeStatus.NOT_BIND
                }
            else -> UserBindShopeeStatus.NOT_BIND
        }

    /**
     * Zero when the reply is absent.
     */
    val shopeeUid: Long
        get() = reply?.shopeeUid ?: 0

    class ShopeeReply {
        @SerializedName("shopee_2c_uid") var shopeeUid: Long = 0
            private set
        @SerializedName("is_confirmed_in_merchant_app") var confirmedStatus: Int = 0
            private set
    }
}
