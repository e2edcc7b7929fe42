package unnamed

class ResponseMapper3(private val tokenAuth: TokenAuthServiceImpl,
                      private val param: CustomDaysRequest) : d97<String, t77<ServerResponse<ShopCommissionResponse>>> {

    override fun apply(token: String): t77<ServerResponse<ShopCommissionResponse>> {
        val response = tokenAuth.service.getShopCommission(token, param)

        // The whole response is emitted on success. On failure it becomes the error.
        return if (response.isSuccess()) t77.just(response) else t77.error(response)
    }
}
