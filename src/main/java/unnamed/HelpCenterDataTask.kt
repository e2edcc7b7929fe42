/*
 * Holds settable inputs that are handed, with the task, to HelpCenterDataProvider; fromCallable
 * defers that work until subscription and emits one String.
 */
package unnamed


import io.reactivex.Observable
class HelpCenterDataTask(val dataCache:DataCache) : UseCase<String>() {
    var orderCode: String? = null

    var foodyServiceId: Int? = null

    var hideNavigationBar: Boolean = false

    override fun buildObservable(): Observable<String> {
        return Observable.fromCallable(HelpCenterDataProvider(this))
    }

}
