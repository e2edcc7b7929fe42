package unnamed


import io.reactivex.functions.Function
class TimestampedLookupMapper(val service: StatisticTokenMapper, val timeout: Long) : Function<String, Any> {

        /**
         * Passes the incoming string and the fixed timeout straight to getOrderStats.
         */
        @Throws(Exception::class)
        override fun apply(timeZone: String): Any {
            return service.apiService.getOrderStats(timeZone, timeout)
        }
    }
