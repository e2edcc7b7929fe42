package unnamed

class ResultConsumer3(val owner: ConfirmedListFragment) : ThrowingConsumer {

    override fun accept(obj: Any?) {
        val event = obj as BaseEvent
        val DEFAULT_VALUE = ConfirmedListFragment.DEFAULT_VALUE
        // onResult runs only while the fragment is not detached.
        if (!owner.isDetached()) {
            owner.onResult()
        }
    }
}
