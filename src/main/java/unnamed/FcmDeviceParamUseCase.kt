/*
 * Takes a string from FcmTokenSource, switches to the io scheduler, then flat-maps it through
 * KeywordMapper given this use case.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
class FcmDeviceParamUseCase(val fcmRepository: ReportRepository) : UseCase<ErrorResponse>() {
    public override fun createObservable(): Observable<ErrorResponse> {
        return Observable.create<String>(FcmTokenSource)
            .observeOn(Schedulers.io())
            .flatMap(KeywordMapper(this))
    }
}
