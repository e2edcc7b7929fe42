package unnamed


import io.reactivex.functions.Function
    /**
     * Ignores the incoming value; every call refetches order statistics using owner's current
     * requestParam.
     */
    class RequestFlatMapper(val owner: DelayedPushSource): Function<Long, Any> {

        override fun apply(t: Long): Any {
            return owner.repository.fetchOrderStatistics(owner.requestParam)
                    .flatMap(ApiResponseMapper(owner))
        }

    }
