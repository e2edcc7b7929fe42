/*
 * Implements StatisticsRepository against OrderApi. Every method works the same way: it waits for
 * a token from mUserRepository.token, flatMaps it into one orderService call, and passes the
 * response through reply. Reply lets a successful response through and emits a failed one as an
 * error. Some methods then keep only one field of the response: a list of orders, reasons, or a
 * total count. Because each call is made inside flatMap, every token emission starts one new
 * request.
 */
package unnamed

import unnamed.OrderApi.DishOrdersResponse
import unnamed.OrderApi.NextOrdersResponse
import unnamed.OrderApi.OpeningHoursRequest
import unnamed.OrderApi.OrderCodeRequest
import unnamed.OrderApi.OrderNoteResponse
import unnamed.OrderApi.OrderQuery
import unnamed.OrderApi.OrderStatusRequest
import unnamed.OrderApi.PayStatusResponse
import unnamed.OrderApi.ReceivedRequest
import unnamed.OrderApi.RestaurantIdsRequest
import unnamed.OrderApi.ShipperOrdersResponse
import unnamed.OrderApi.RestaurantIdRequest
import unnamed.OrderApi.RestaurantRequest

import io.reactivex.Observable

/**
 * Both dependencies are fixed at construction. Each method depends on mUserRepository.token
 * emitting before any request is sent.
 */
class OrderRatingRepositoryImpl(val orderService: OrderApi,
                                private val mUserRepository: UserRepository) : StatisticsRepository {

    /**
     * Sends the OrderQuery unchanged and emits the whole NextOrdersResponse.
     */
    override fun fetchSummary(params: OrderQuery): Observable<NextOrdersResponse> {
        return mUserRepository.token.flatMap {
            orderService.getOrderListByRestaurant(it, params).reply<NextOrdersResponse>()
        }
    }

    override fun fetchServices(params: RestaurantPageRequest): Observable<List<OrderTimeInfo>> {
        return mUserRepository.token.flatMap {
            // Emits only response.getOrders(), so callers never see the response wrapper.
            orderService.reportOrderDelay(it, params).reply<GetOverTimeOrdersResponse>().map { response ->
                response.getOrders()
            }
        }
    }

    override fun fetchShopInfo(param: OrderActionParam): Observable<PayStatusResponse> {
        return mUserRepository.token.flatMap {
            orderService.getOrderHistory(it, param).reply<PayStatusResponse>()
        }
    }

    override fun fetchStatistics(params: OrderApi.RestaurantRequest): Observable<ShipperOrdersResponse> {
        return mUserRepository.token.flatMap {
            orderService.getRestaurantOrders(it, params).reply<ShipperOrdersResponse>()
        }
    }

    override fun fetchProcessingOrders(params: OrderUseCase.Params): Observable<OrderApi.ProcessingOrdersResponse> {
        return mUserRepository.token.flatMap {
            orderService.getProcessingOrders(it, params).reply<OrderApi.ProcessingOrdersResponse>()
        }
    }

    /**
     * Emits only getTotalCount() from an OrderCountResponse. A failed response never reaches the
     * count map, because reply has already turned it into an error.
     */
    override fun countCompletedOrders(params: RestaurantIdsRequest): Observable<Int> {
        return mUserRepository.token.flatMap {
            orderService.updateOrderStatus(it, params).reply<OrderApi.OrderCountResponse>().map { response -> response.getTotalCount() }
        }
    }

    override fun fetchTransactions(param: ReceivedRequest): Observable<List<OrderDetail>> {
        return mUserRepository.token.flatMap {
            // The whole request is sent; only its orders are emitted.
            orderService.markOrdersReceived(it, param).reply<OrderApi.OrderListResponse>().map { response ->
                response.getOrders().toMutableList()
            }
        }
    }

    override fun submitReview(params: OrderStatusRequest): Observable<Unit> {
        return mUserRepository.token.flatMap {
            // The empty map turns the successful response into Unit, so callers learn only about
            // success or error.
            orderService.getRestaurantDetail(it, params).reply<ErrorResponse>().map { }
        }
    }

    override fun fetchOrderDetail(params: OrderApi.RestaurantIdRequest): Observable<DishOrdersResponse> {
        return mUserRepository.token.flatMap {
            orderService.getRestaurantInfo(it, params).reply<DishOrdersResponse>()
        }
    }

    override fun fetchDetail(params: OrderCodeRequest): Observable<OrderNoteResponse> {
        return mUserRepository.token.flatMap {
            orderService.getOrderByCode(it, params).reply<OrderNoteResponse>()
        }
    }

    override fun fetchMenuCategories(code: String): Observable<List<NamedIdItem>> {
        return mUserRepository.token.flatMap {
            // The code is sent as the order code. Only the reasons are emitted.
            orderService.getOrderDetail(it, code).reply<GetAllowCancelReasonsResponse>().map { response ->
                response.getCancelReasons()
            }
        }
    }

    /**
     * Shares the RestaurantIdsRequest type and count extraction with countCompletedOrders but
     * calls getRestaurantsByIds.
     */
    override fun countItems(params: RestaurantIdsRequest): Observable<Int> {
        return mUserRepository.token.flatMap {
            orderService.getRestaurantsByIds(it, params).reply<OrderApi.OrderCountResponse>().map { response -> response.getTotalCount() }
        }
    }

    /**
     * Same count extraction as the other count methods, with an OpeningHoursRequest.
     */
    override fun countOrders(params: OpeningHoursRequest): Observable<Int> {
        return mUserRepository.token.flatMap {
            orderService.updateOpeningHours(it, params).reply<OrderApi.OrderCountResponse>().map { response -> response.getTotalCount() }
        }
    }

    /**
     * When isSuccess is true, the response is cast to R and emitted once. Otherwise, the response
     * object itself becomes the error. A failed cast throws inside the flatMap lambda, and RxJava
     * delivers that as onError too.
     */
    private inline fun <reified R : ErrorResponse> ErrorResponse.reply(): Observable<R> =
            if (isSuccess) Observable.just(this as R) else Observable.error(this)

}
