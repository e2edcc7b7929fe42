package unnamed

class DishInfo {

    @oi2("dish_id")
    var dishId: Long = 0
        /**
         * Setters are private, so values change only inside this class.
         */
        private set

    @oi2("dish_name")
    var dishName: String? = null
        private set

}
