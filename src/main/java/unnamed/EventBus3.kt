package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The express screens' event bus: booking pushes, changes and timeouts, each sorted by EventType.
 */
class EventBus3 private constructor() {
    val subject: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun eventsOf(type: Int): Observable<Any> = subject.filter { EventType.follows(type, it) }

    companion object {
        private val instance = EventBus3()

        @JvmStatic
        fun getInstance(): EventBus3 = instance
    }
}
