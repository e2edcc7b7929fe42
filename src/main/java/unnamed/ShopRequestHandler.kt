/*
 * Implements the price API by chaining each request off the user's token stream. The token
 * observable is flat-mapped through a request-specific mapper that receives this handler and the
 * request parameters. A second mapper then turns the response into the emitted result. Every
 * method has this two-stage shape and differs only in its mapper pair.
 */
package unnamed


import io.reactivex.Observable
class ShopRequestHandler(
    val userRepository: UserRepository,
    val categoryService: MenuService
) : PriceApi {

    override fun fetchMerchantPrices(requestParam: CategoryRequest): Observable<Any> {
        // flatMap calls the request mapper once per token emission, so a token stream that emits
        // again sends the request again.
        return userRepository.token.flatMap(SearchMapper(this, requestParam))
            .flatMap(ResultToObjectMapper)
    }

    override fun updateHolidayPrice(requestParam: ToppingGroupsRequest): Observable<Any> {
        return userRepository.token.flatMap(RequestParamMapper(this, requestParam))
            .flatMap(ErrorMapper)
    }

    override fun createPriceRule(requestParam: RestaurantDishTypesRequest): Observable<Any> {
        return userRepository.token.flatMap(ParamApplyFunction(this, requestParam))
            .flatMap(ResultErrorMapper)
    }

    override fun deletePriceRule(requestParam: ToppingGroupsRequest): Observable<Any> {
        return userRepository.token.flatMap(RepositoryMapper2(this, requestParam))
            .flatMap(ErrorToBooleanMapper)
    }

    override fun fetchPriceHistory(requestParam: CategoryRequest): Observable<Any> {
        return userRepository.token.flatMap(RequestMapper5(this, requestParam))
            .flatMap(ResponseToErrorMapper)
    }

    override fun fetchPriceRules(requestParam: RestaurantDishTypesRequest): Observable<Any> {
        return userRepository.token.flatMap(RequestMapper4(this, requestParam))
            .flatMap(ResultToBooleanMapper2)
    }
}
