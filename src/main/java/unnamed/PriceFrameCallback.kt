package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService

/**
 * Screen callbacks for price frames; the saved callback receives the status and the frame's times.
 */
interface PriceFrameCallback : StatusView2 {
  fun onFrameUpdated(result: DishService.CreateUpdateDishResponse, value: Long)

  fun onFrameSaved(status: Byte, startTime: Long, endTime: Long)
}
