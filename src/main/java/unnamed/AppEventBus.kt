package unnamed

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app-wide bus: topic events go to EventBus2, whose subscribers filter them by topic; other
 * objects travel on subject.
 */
class AppEventBus private constructor() {
    @JvmField
    val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance(): AppEventBus = instance

        @JvmStatic
        fun post(event: BaseEvent) {
            EventBus2.post(event)
        }
    }
}
