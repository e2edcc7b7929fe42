package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A request whose stream is built on demand and runs on the io scheduler. Starting the task again
 * cancels the run still in flight.
 */
abstract class BaseUseCase2<out T> {
    var disposable: Disposable? = null

    fun start() {
        disposable?.dispose()
        disposable = null
    }

    fun completeObservable(): Observable<out T> =
        Observable.defer { buildUseCaseObservable() }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable = it }

    open fun buildUseCaseObservable(): Observable<out T> = loadTransactions()

    open fun loadTransactions(): Observable<out T> =
        throw IllegalStateException("${javaClass.name} builds no request")
}
