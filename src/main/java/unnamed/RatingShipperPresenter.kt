package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter of the driver rating screen: refreshes the rating levels kept in the settings when it
 * attaches, and sends the rating once at a time.
 */
class RatingShipperPresenter(view: RatingShipperView) : BasePresenter2<RatingShipperView>(view) {
    lateinit var mUserSettingRepository: ShipperRatingSettings

    lateinit var feedbackUseCase: OrderRequestController

    var isSubmitting: Boolean = false

    override fun onAttach() {
        disposables.add(feedbackUseCase.ratingOptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ options ->
                mUserSettingRepository.saveRatingOptions(options)
                view?.showRatingOptions(options)
            }, { error ->
                AppLogger.logInfo("RatingShipperPresenter", ErrorLog(error))
            }))
    }
}
