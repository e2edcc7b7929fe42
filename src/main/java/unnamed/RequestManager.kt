package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the latest event of each code and replays it to every new subscriber of that code.
 */
class RequestManager private constructor() {
    private val subjects = HashMap<Int, BehaviorSubject<ResponseData>>()

    @Synchronized
    private fun subject(code: Int): BehaviorSubject<ResponseData> =
        subjects.getOrPut(code) { BehaviorSubject.create() }

    fun request(code: Int): Observable<ResponseData> = subject(code).hide()

    fun post(data: ResponseData) {
        subject(data.code).onNext(data)
    }

    companion object {
        private val instance = RequestManager()

        @JvmStatic
        fun getInstance(): RequestManager = instance
    }
}
