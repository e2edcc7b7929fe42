package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService

/**
 * Screen callbacks for price frames; the saved callback also receives the new price.
 */
interface PriceFrameCallback : StatusView2 {
  fun onFrameUpdated(result: DishService.CreateUpdateDishResponse, value: Long)

  fun onFrameSaved(i1: Byte, i2: Long, newPrice: Long)
}
