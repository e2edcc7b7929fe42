package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import javax.inject.Provider

class DishServiceFactory(
    private val dishServiceProvider: Provider<DishService>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<MenuApi> {

    /**
     * Builds a new dish repository on each call from both providers' current values.
     */
    override fun get(): MenuApi = DishRepositoryImpl(dishServiceProvider.get(), userRepositoryProvider.get())
}
