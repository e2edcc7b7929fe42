/*
 * Process-wide event bus built on a serialized publish subject, so any thread may post. Only
 * subscribers present at post time receive an event, because a publish subject does not replay
 * earlier ones.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
object EventBus2 {
    private val sStream = PublishSubject.create<BaseEvent>().toSerialized()

    /**
     * Every posted event, delivered on the posting thread.
     */
    @JvmStatic
    val stream: Observable<BaseEvent>
        get() = sStream

    /**
     * Keeps only events whose topic equals the given type and delivers them on the Android main
     * thread.
     */
    @JvmStatic
    fun eventsOfType(type: Int): Observable<BaseEvent> = sStream
        .filter { event: BaseEvent -> event.topic == type }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun post(event: BaseEvent) {
        sStream.onNext(event)
    }
}
