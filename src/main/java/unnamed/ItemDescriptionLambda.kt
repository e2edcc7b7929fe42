/*
 * Lazily builds one line of text giving a restaurant's id and its service id.
 */
package unnamed

class ItemDescriptionLambda(private val item: Restaurant) : Function0<String> {
    override fun invoke(): String {
        return "resId: " +
                item.restaurantId +
                " restaurantFoodyServiceId: " +
                item.foodyServiceId
    }
}
