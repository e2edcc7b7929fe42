/*
 * For HomeFragment, only DefaultPagingConfig events call updateOrderFragment with the current
 * AppState profile.
 */
package unnamed

class HomeTabRefreshConsumer(
    val host: HomeFragment,
): ThrowingConsumer<BaseEvent> {
    override fun accept(t: BaseEvent) {
        with(host){
            if (t is DefaultPagingConfig) {
                updateOrderFragment(AppState.profile)
            }
        }
    }
}
