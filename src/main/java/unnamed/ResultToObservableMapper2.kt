package unnamed

object ResultToObservableMapper2 : d97<BaseResponse<TrackingReply>, t77<TrackingReply>> {

    override fun apply(t: BaseResponse<TrackingReply>): t77<TrackingReply>{
        // A failed response becomes an ErrorResponse error built from t.result.
        return if (t.isSuccess) {
            t77.just(t.reply)
        } else {
            t77.error(ErrorResponse(t.result))
        }
    }

}
