/*
 * Builds, on each invoke, a log string pairing the presenter's cached restaurant id with this
 * restaurant's foodyServiceId.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.HomePresenter

internal class HomeInfoLogMessage(private val presenter: HomePresenter, private val info: Restaurant) :
    Function0<String> {
    override fun invoke(): String {
        return "resId: ${presenter.dataCache.restaurantId} " +
            "restaurantFoodyServiceId: ${info.foodyServiceId}"
    }
}
