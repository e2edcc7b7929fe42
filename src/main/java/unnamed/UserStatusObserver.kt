package unnamed

/**
 * Reloads the shown order when the user's express status changes.
 */
class UserStatusObserver(private val fragment: OrderDetailFragment2) : ThrowingConsumer<ResponseData> {
    override fun accept(t: ResponseData) {
        if (fragment.order != null && fragment.isActivityAlive) {
            fragment.onRefresh()
        }
    }
}
