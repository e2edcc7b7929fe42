package unnamed

import io.reactivex.Observable

class SearchReportTransactionTask(val repository: MerchantApi2) : UseCase<TransactionInfo>() {
    /**
     * Must be set before the task runs.
     */
    lateinit var params: ReportRequest.Search

    override fun execute(): Observable<TransactionInfo> {
        return repository.getOrderStats(OrderReportApi.OrderStatusRequest(params.orderCode))
    }
}
