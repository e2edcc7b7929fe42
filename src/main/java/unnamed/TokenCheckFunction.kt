package unnamed

class TokenCheckFunction(
        val repository: OrderRepository,
        val params: OrderStatusUpdate.Params
) : d97<String, t77<Unit>> {
    override fun apply(userToken: String): t77<Unit> {
        val response = repository.orderService.updateOrderStatus(userToken, params)
        // A failed response becomes the stream's error, so later steps are skipped.
        return if (response.isSuccess()) t77.just(Unit) else t77.error(
                response
        )
    }
}
