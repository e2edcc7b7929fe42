package unnamed


import io.reactivex.Observable
class HelpCenterDataTask(val dataCache:DataCache) : UseCase<String>() {
    var text: String? = null

    var number: Int? = null

    var flag: Boolean = false

    override fun buildObservable(): Observable<String> {
        // The provider receives this task itself, not a copy of its fields.
        return Observable.fromCallable(HelpCenterDataProvider(this))
    }

}
