package unnamed

/**
 * Dependencies of the menu screens, built once per app from the app component.
 */
interface MenuComponent {
    fun dataCache(): DataCache

    fun menuRepository(): MenuApi

    fun toppingRepository(): ToppingRepository

    fun categoryRepository(): CategoryRepository
}
