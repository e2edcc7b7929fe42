package unnamed

/**
 * The share delivery screen's presenter: loads the share of an order and sends it on.
 */
class Presenter(view: ShareShipView) : BasePresenter2<ShareShipView>(view) {
    lateinit var sendShareUseCase: SendShareUseCase

    lateinit var fetchHwUseCase: FetchHwUseCase
}
