/*
 * Declares the callbacks a presenter uses to drive a Shopee account binding screen, from progress
 * through bind result to completion.
 */
package unnamed

import com.dornelia.foody.nowmerchant.data.user.UserBindShopeeStatus

interface BindShopeeView : StatusView2 {
    fun showProgress()

    fun showBindStatus(shopeeUid: Long, status: UserBindShopeeStatus)

    fun showErrorMessage(message: String?)

    fun setButtonEnabled(canBind: Boolean)

    fun setLoadingVisible(visible: Boolean)

    fun finishBinding()
}
