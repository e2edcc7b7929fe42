package unnamed

class ParamResultMapper(val repository: ReportRepositoryImpl, val param: OrderCodesRequest) :
    Function<String, t77<List<List<Int>>>> {

    override fun apply(userToken: String): t77<List<List<Int>>> {
        val response =
            repository.service.getOrderCodesDetail(userToken, param)
        // On success the response is cast to ReportTransactionResponse. On failure the response
        // itself becomes the error.
        return if (response.isSuccess) {
            t77.just((response as ReportTransactionResponse).reportTransaction)
        } else {
            t77.error(response)
        }
    }
}
