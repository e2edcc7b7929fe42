package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingRepositoryImpl
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import javax.inject.Provider

class CacheRepositoryFactory(
    private val toppingServiceProvider: Provider<ToppingService>,
    private val userRepositoryProvider: Provider<UserRepository>
) : Provider<ToppingRepository> {

    /**
     * Builds a new topping repository on each call from both providers' current values.
     */
    override fun get(): ToppingRepository =
        ToppingRepositoryImpl(toppingServiceProvider.get(), userRepositoryProvider.get())
}
