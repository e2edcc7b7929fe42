/*
 * Subscriber for the settings request that hides loading and then shows each non-empty value from
 * the reply's photos list as a separate error message.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingCallback(private val presenter: SettingPresenter) : BaseSubscriber<Any?>() {

    override fun setLoading(loading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun onData(data: Any?) {
        val response = data as ReplyResponse10
        val photos = response.getReply()?.getPhotos()
        photos?.forEach { error ->
            val value = error.getValue()
            // Null or empty values are skipped, so the view is never asked to show a blank
            // message.
            if (!value.isNullOrEmpty()) presenter.view.showErrorMessage(value)
        }
    }
}
