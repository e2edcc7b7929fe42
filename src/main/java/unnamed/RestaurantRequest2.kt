/*
 * Event carrying a restaurant id, passing 6 to BaseEvent's constructor.
 */
package unnamed

class RestaurantRequest2(val restaurantId: Long) : BaseEvent(6)
