package unnamed

/**
 * The menu tasks OrderComponent builds, a new one on every call.
 */
interface OrderComponentApi {
    fun createOrderSummary(): DishListLoader

    fun createOrderTracking(): ToppingListLoader

    fun createWallet(): OutOfServiceDishLoader
}
