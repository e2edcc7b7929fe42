package unnamed

class TokenResultMapper3(val owner: ReportRepositoryImpl, val param: OrderStatusRequest) : d97<String, t77<OrderState>> {
    /**
     * A successful response must be a ReplyTransactionHolder; a failed one is passed to t77.error.
     */
    override fun apply(token: String): t77<OrderState> {
        val response = owner.api.getOrderStatus(token, param)
        return if (response.isSuccess()) {
            t77.just((response as ReplyTransactionHolder).getTransaction())
        } else {
            t77.error(response)
        }
    }
}
