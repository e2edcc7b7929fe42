/*
 * A Gson model holding a promotion status and an untyped list of promotions.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PromotionInfo4 {

  @SerializedName("promotion_status")
  val promotionStatus: Byte = 0

  @SerializedName("promotions")
  val promotions: ArrayList<Any>? = null

}
