/*
 * A promotion discount row; both constructors use the same layout. The no-argument constructor
 * leaves totalDiscount null so it can be assigned later.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionDiscountItem : TypedItem4 {

  var totalDiscount: String? = null

  constructor(totalDiscount: String) : super(R.layout.item_new_promotion_discount_info) {
    this.totalDiscount = totalDiscount
  }

  constructor() : super(R.layout.item_new_promotion_discount_info) {}

}
