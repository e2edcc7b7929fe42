package unnamed

class HelpCenterDataTask(val dataCache:DataCache) : UseCase<String>() {
    var text: String? = null

    var number: Int? = null

    var flag: Boolean = false

    override fun buildObservable(): t77<String> {
        // The provider receives this task itself, not a copy of its fields.
        return t77.fromCallable(HelpCenterDataProvider(this))
    }

}
