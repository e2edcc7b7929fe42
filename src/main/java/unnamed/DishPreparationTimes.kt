package unnamed

class DishPreparationTimes(
        @oi2("type")
        val type: Byte,

        @oi2("preparation_times")
        private val list: List<TimeWindow>
)
