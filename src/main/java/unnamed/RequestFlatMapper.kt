package unnamed

    /**
     * Ignores the incoming value; every call refetches order statistics using owner's current
     * requestParam.
     */
    class RequestFlatMapper(val owner: DelayedPushSource): d97<Long, Any> {

        override fun apply(t: Long): Any {
            return owner.repository.fetchOrderStatistics(owner.requestParam)
                    .flatMap(ApiResponseMapper(owner))
        }

    }
