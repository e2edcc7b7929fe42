package unnamed

import io.reactivex.observers.DisposableObserver
import com.dornelia.foody.nowmerchant.location.SyncAndRemindService

class LocationObserver(val service: SyncAndRemindService) : DisposableObserver<ErrorResponse>() {
    /**
     * A failed send ends the tracker's run in flight.
     */
    override fun onNext(response: ErrorResponse) {
        if (!response.isSuccess) {
            service.locationTracker.start()
        }
    }

    override fun onComplete() {}
    override fun onError(t: Throwable) {
        service.locationTracker.start()
    }
}
