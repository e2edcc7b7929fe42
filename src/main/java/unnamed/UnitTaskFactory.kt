package unnamed

import javax.inject.Provider

class UnitTaskFactory(
    private val restaurantApiProvider: Provider<RestaurantApi>
) : Provider<UnitTask> {

    /**
     * Builds a new reply delete task on each call over the provider's current rating repository.
     */
    override fun get(): UnitTask {
        return UnitTask(restaurantApiProvider.get())
    }
}
