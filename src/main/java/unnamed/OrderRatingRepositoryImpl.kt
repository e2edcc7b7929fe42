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
 * Every call waits for the user token and then sends the request with it. If the token fails, the
 * service is never called.
 */
class OrderRatingRepositoryImpl(val mOrderService: TokenApi,
                                private val mUserRepository: UserRepository) : StatisticsRepository {

    override fun fetchSummary(params: OrderQuery): Observable<NextOrdersResponse> {
        // If the token emits more than once, flatMap sends one request per token and merges the
        // replies.
        return mUserRepository.token.flatMap {
            mOrderService.getOrders(token = it, request = params)
        }
    }

    override fun fetchServices(params: RestaurantPageRequest): Observable<List<OrderTimeInfo>> {
        return mUserRepository.token.flatMap {
            // Emits only orderInfoList, not the whole response.
            mOrderService.getServiceOrderList(token = it, request = params).map { response ->
                response.orderInfoList
            }
        }
    }

    override fun fetchShopInfo(param: OrderActionParam): Observable<PayStatusResponse> {
        return mUserRepository.token.flatMap {
            mOrderService.getOrderPaymentStatus(token = it, request = param)
        }
    }

    override fun fetchStatistics(params: RestaurantRequest): Observable<ShipperOrdersResponse> {
        return mUserRepository.token.flatMap {
            mOrderService.getDeliveryOrders(token = it, request = params)
        }
    }

    override fun countCompletedOrders(params: RestaurantIdsRequest): Observable<Int> {
        return mUserRepository.token.flatMap {
            mOrderService.countFeedbackOrders(token = it, param = params)
        }
    }

    override fun fetchTransactions(param: ReceivedRequest): Observable<List<OrderDetail>> {
        return mUserRepository.token.flatMap {
            // Only msisdn and partnerCodes from the request are sent.
            mOrderService.getOrdersReceivedPayment(token = it, msisdn = param.msisdn, partnerCodes = param.partnerCodes).map { response ->
                response.orders
            }
        }
    }

    override fun submitReview(params: OrderStatusRequest): Observable<Unit> {
        return mUserRepository.token.flatMap {
            mOrderService.unifyConfirmPaid(token = it, param = params)
        }
    }

    override fun fetchOrderDetail(params: RestaurantIdRequest): Observable<DishOrdersResponse> {
        return mUserRepository.token.flatMap {
            mOrderService.getDailyOrders(token = it, param = params)
        }
    }

    override fun fetchDetail(params: OrderCodeRequest): Observable<OrderNoteResponse> {
        return mUserRepository.token.flatMap {
            mOrderService.getDishOrdersByCode(token = it, param = params)
        }
    }

    override fun fetchMenuCategories(code: String): Observable<List<NamedIdItem>> {
        return mUserRepository.token.flatMap {
            // The code argument is sent as partnerCodes. Only statusList is emitted.
            mOrderService.getPaymentReport(token = it, partnerCodes = code).map { response ->
                response.statusList
            }
        }
    }

    override fun countItems(params: RestaurantIdsRequest): Observable<Int> {
        return mUserRepository.token.flatMap {
            mOrderService.countDishOrders(token = it, param = params)
        }
    }

    override fun countOrders(params: OpeningHoursRequest): Observable<Int> {
        return mUserRepository.token.flatMap {
            mOrderService.countServiceOrders(token = it, request = params)
        }
    }

}
