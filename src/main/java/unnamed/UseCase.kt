package unnamed

import io.reactivex.Observable

/**
 * Base of the tasks that presenters run through subscribeTask. A task overrides the one method
 * that builds its request stream.
 */
abstract class UseCase<T> : BaseUseCase2<T>() {
    override fun buildUseCaseObservable(): Observable<out T> = createObservable()

    open fun createObservable(): Observable<out T> = buildObservable()

    open fun buildObservable(): Observable<out T> = load()

    open fun load(): Observable<out T> = execute()

    open fun execute(): Observable<out T> = buildRequest()

    open fun buildRequest(): Observable<out T> = createRequest()

    open fun createRequest(): Observable<out T> = buildStream()

    open fun buildStream(): Observable<out T> = build()

    open fun build(): Observable<out T> = fetchData()

    open fun fetchData(): Observable<out T> = fetch()

    open fun fetch(): Observable<out T> = createSource()

    open fun createSource(): Observable<out T> = sendDeviceInfo()

    open fun sendDeviceInfo(): Observable<out T> = bulkDelete()

    open fun bulkDelete(): Observable<out T> = loadTransactions()
}
