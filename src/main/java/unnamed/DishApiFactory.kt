package unnamed

import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingServiceImpl
import javax.inject.Provider

class DishApiFactory : Provider<ToppingService> {

    /**
     * A new topping service on each call; OrderComponent wraps this in DoubleCheck to share one.
     */
    override fun get(): ToppingService = ToppingServiceImpl()

    companion object {
        @JvmStatic
        fun create(): DishApiFactory = DishApiFactory()
    }
}
