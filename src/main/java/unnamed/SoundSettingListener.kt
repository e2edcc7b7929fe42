/*
 * Selects an item in the sound settings view based on the restaurant's confirm timeout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.soundsetting.SoundSettingPresenter

class SoundSettingListener(private val presenter: SoundSettingPresenter) :
        ThrowingConsumer<RestaurantInfo> {

    /**
     * Index is confirmTimeOut minus 2, but at least 2: 5 gives 3, and 3 gives 2.
     */
    override fun accept(data: RestaurantInfo) {
        (presenter.mCallback as ItemSelectionView).onItemSelected(((data.confirmTimeOut - 2).coerceAtLeast(2)))
    }
}
