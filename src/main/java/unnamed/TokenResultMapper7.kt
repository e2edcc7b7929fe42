package unnamed

class TokenResultMapper7(val ratingService: RatingRepository, val restId: Long) : d97<String, Any> {

        @Throws(Exception::class)
        override fun apply(token: String): Any {
            val rsp = ratingService.api.getRatings(token, restId)
            // Success emits the rating list; otherwise the response itself is passed on as the
            // error.
            return if (rsp.isSuccess()) {
                t77.just((rsp as RatingApi.RatingListResponse).ratingList)
            } else {
                t77.error<Any>(rsp)
            }
        }
    }
