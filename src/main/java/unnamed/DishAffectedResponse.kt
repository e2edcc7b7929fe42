package unnamed

class DishAffectedResponse : ErrorResponse() {

    @oi2("reply") val reply: AffectedCountHolder? = null

    class AffectedCountHolder {
        /**
         * Either JSON key fills affectedCount; it stays 0 when neither is present.
         */
        @oi2(value = "affected_count", alternate = ["affected_dish_count"])
        val affectedCount = 0
    }
}
