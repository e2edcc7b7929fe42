package unnamed

class ServiceProvider3(
    private val serviceProvider: ij7<DetailFactory>,
    private val repositoryProvider: ij7<ContentRepository>
) : ij7<SessionProviderImpl> {
    /**
     * Builds a new SessionProviderImpl on every get() call.
     */
    override fun get(): SessionProviderImpl =
        SessionProviderImpl(serviceProvider.get(), repositoryProvider.get())
}
