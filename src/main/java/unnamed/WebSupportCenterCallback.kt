package unnamed

import com.dornelia.foody.nowmerchant.ui.support.web.WebSupportCenterPresenter

class WebSupportCenterCallback(private val presenter: WebSupportCenterPresenter) : BaseSubscriber<Any>() {
    override fun onData(data: Any?) {
        // Null or non-String data makes this cast throw.
        presenter.view.onSupportContentLoaded((data as String))
    }
}
