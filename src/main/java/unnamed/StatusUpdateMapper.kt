package unnamed

class StatusUpdateMapper(private val creator: RestaurantLoader) : StreamMapper<ErrorResponse, DataStream<ErrorResponse>> {
    override fun apply(statusResponse: ErrorResponse): DataStream<ErrorResponse> {
      // Reschedules the status-end check from the sent status, then passes the response through
      // unchanged.
      creator.pushHandler.scheduleStatusCheck(creator.param)
      // Status 2 also broadcasts event 7.
      if (creator.param.status == 2) post(BaseEvent(7))
      return DataStream.just(statusResponse)
    }
}
