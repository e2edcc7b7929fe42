package unnamed

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.data.dish.DishServiceImpl
import javax.inject.Provider

class OrderApiFactory : Provider<DishService> {

    /**
     * A new dish service on each call; OrderComponent wraps this in DoubleCheck to share one.
     */
    override fun get(): DishService = DishServiceImpl()

    companion object {
        @JvmStatic
        fun create(): OrderApiFactory = OrderApiFactory()
    }
}
