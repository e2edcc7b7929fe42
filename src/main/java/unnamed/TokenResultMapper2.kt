package unnamed

class TokenResultMapper2(private val owner: RatingRepositoryImpl, private val param: RestaurantApi2.SearchRequest) : d97<String, t77<RestaurantApi2.RestaurantSearchResponse>> {
        /**
         * Only a successful response is cast and emitted; otherwise the raw response goes to the
         * error path.
         */
        override fun apply(t: String): t77<RestaurantApi2.RestaurantSearchResponse> {
            val r = owner.service.searchRestaurants(t, param)
            return if (r.isSuccess()) t77.just(r as RestaurantApi2.RestaurantSearchResponse) else t77.error(r)
        }

    }
