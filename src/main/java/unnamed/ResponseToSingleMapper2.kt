package unnamed

object ResponseToSingleMapper2 : d97<BaseResponse, t77<List<Summary>>> {
    override fun apply(baseResponse: BaseResponse): t77<List<Summary>> {
        // Success emits the reply's summary list; failure emits an error built from the response.
        return if (baseResponse.isSuccess) t77.just((baseResponse.reply as FeedbackSummaries?)?.summaries)
        else t77.error<List<Summary>>(UIUtils.mapToVm(baseResponse))
    }
}
