package unnamed

class TokenResultMapper8(val owner: RatingRepositoryImpl, val param: RestaurantIdsRequest) : d97<String, t77<RestaurantIdsResponse>> {
  override fun apply(t: String): t77<RestaurantIdsResponse> {
    // The token string is passed with the stored request to getRestaurantsByIds.
    val response = owner.service.getRestaurantsByIds(t, param)
    // A failed response is emitted as the error itself
    return if (response.isSuccess()) t77.just(response as RestaurantIdsResponse) else t77.error(response)
  }

}
