package unnamed

class TokenResultMapper9(private val ratingRepository: RatingRepository) : d97<String, t77<Any>> {

    override fun apply(token: String): t77<Any> {
        // The fetch runs inside apply, using the current user id. A failed result is emitted
        // unchanged as the error.
        return ratingRepository.service.fetchData(token, ratingRepository.userRepository.getId()).let {
            if (it.isSuccess) {
                t77.just((it as SuccessResult).reply)
            } else {
                t77.error(it)
            }
        }
    }

}
