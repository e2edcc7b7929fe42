package unnamed

class TokenVerifyMapper(private val owner: RatingRepositoryImpl) : d97<Any, Any> {

    /**
     * Success emits Unit; a failed response is emitted as the error itself.
     */
    override fun apply(tokenResponse: Any): Any {
        return owner.service.update(tokenResponse as String, owner.dataCached.buildRequest())
      .let { response ->
        if (response.isSuccess()) t77.just(Unit) else t77.error(response)
      }
  }
}
