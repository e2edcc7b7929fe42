/*
 * Requests order stats for param, which must be assigned before execute runs.
 */
package unnamed

import unnamed.OrderReportApi.OrderStatusRequest

class DetailUseCase(private val repository: MerchantApi2) : UseCase<TransactionInfo>() {
    lateinit var param: OrderStatusRequest

    override fun execute() = repository.getOrderStats(param)
}
