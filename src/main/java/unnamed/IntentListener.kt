package unnamed

interface IntentListener {
    fun getScreenName(): String
}
