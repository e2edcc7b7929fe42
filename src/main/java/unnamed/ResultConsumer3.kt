/*
 * On each BaseEvent, calls the owner's onResult unless the owner fragment is detached.
 */
package unnamed

class ResultConsumer3(val owner: ConfirmedListFragment) : ThrowingConsumer<BaseEvent> {

    override fun accept(obj: BaseEvent?) {
        val event = obj as BaseEvent
        val DEFAULT_VALUE = ConfirmedListFragment.FILTER_TYPE_ALL
        if (!owner.isDetached()) {
            owner.onResult()
        }
    }
}
