package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.create.AddOpeningTimePresenter

class AddOpeningTimeObserver(private val presenter: AddOpeningTimePresenter)
    : BaseSubscriber<Any>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.view.hideLoading2()
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        presenter.view.showTotalCount(0)
        return false
    }

    override fun onData(data: Any) {
        presenter.view.showTotalCount((data as Number).toInt())
    }
}
