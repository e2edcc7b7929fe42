/*
 * Reacts only to BusyTimeRequest events: a non-empty busyToTime gives status 1 from now until that
 * time, an empty or null one gives status -1, and the status check is scheduled before the
 * fragment receives the status.
 */
package unnamed


import io.reactivex.functions.Consumer
import android.text.TextUtils
import com.dornelia.foody.nowmerchant.ui.tab.home.HomeTabPresenter
import java.util.Date

class HomeRestaurantConsumer(private val owner: HomeFragment) :
    Consumer<BaseEvent> {
    override fun accept(event: BaseEvent) {
        val fragment = owner
        if (event is BusyTimeRequest) {
            val busyToTime = event.busyToTime
            val restaurantStatus =
                if (!TextUtils.isEmpty(busyToTime)) RestaurantStatus(
                    status = 1,
                    from = AppDateFormatter.formatTime(Date().time),
                    to = busyToTime
                ) else RestaurantStatus(status = -1)
            // The presenter must be a non-null HomeTabPresenter, otherwise the cast or the !!
            // throws.
            val homeTabPresenter =
                fragment.presenter as HomeTabPresenter?
            homeTabPresenter!!.orderRepository.scheduleStatusCheck(
                AppState.profile
            )
            fragment.onTimePeriodSelected(restaurantStatus)
        }
    }
}
