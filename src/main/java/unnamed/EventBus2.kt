package unnamed


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
object EventBus {
    private val sStream = PublishSubject<Event>().d()

    @JvmStatic
    fun eventsOfType(type: Int): Observable<Event> = sStream
        .filter { event: Event -> event.type == type }
        .subscribeOn(Schedulers.c)
        .observeOn(AndroidSchedulers.a())

    @JvmStatic
    fun post(event: Event) {
        sStream.onNext(event)
    }
}
