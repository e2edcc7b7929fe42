package unnamed

class HomeTabRefreshConsumer(
    val host: HomeFragment,
): ThrowingConsumer<BusEvent> {
    override fun accept(t: BusEvent) {
        with(host){
            // Only profile refresh events act here, and they use the current AppState.profile.
            if (t is RefreshProfileEvent) {
                updateOrderFragment(AppState.profile)
            }
        }
    }
}
