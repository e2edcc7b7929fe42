/*
 * Implements ShopRepository against RestaurantApi2. Each method waits for a token from
 * userRepository.token and flatMaps it into one service call, so every token emission sends one
 * request. Plain arguments such as ids and booleans are wrapped into the request objects the
 * service takes. A few methods emit only one field of the response. The DataCache is exposed
 * through storage and is cleared with the token in clearCache.
 */
package unnamed

import io.reactivex.Observable
import unnamed.RestaurantApi2.RestaurantIdsRequest

class RatingRepositoryImpl(val service: RestaurantApi2,
                           private val userRepository: UserRepository,
                           val dataCached: DataCache) : ShopRepository {

    /**
     * Returns the same DataCache instance that was passed to the constructor.
     */
    val storage: DataCache
        get() = dataCached

    override fun fetchShopProfile(): Observable<RestaurantListResponse> {
        return userRepository.token.flatMap {
            service.getMerchantInfo(token = it)
        }
    }

    /**
     * Copies each PreparationTime into a ScheduleSetting field by field, keeping list order. An
     * empty list sends a request with empty settings.
     */
    override fun updateMenuItems(times: List<PreparationTime>): Observable<Unit> {
        return userRepository.token.flatMap {
            val settings = times.map { time ->
                ScheduleSetting(time.type, time.start, time.end, time.prepareTime)
            }
            service.updateShopScheduleSettings(token = it, params = ScheduleSettingsRequest(settings = settings))
        }
    }

    override fun fetchMenuDetail(param: RestaurantIdRequest): Observable<MerchantConfirmConfig> {
        return userRepository.token.flatMap {
            // Delegates to TokenResultMapper6 with this repository and param, applied to the
            // token. cast makes any emitted item that is not a MerchantConfirmConfig fail the
            // stream with a ClassCastException.
            TokenResultMapper6(this, param).apply(it).cast(MerchantConfirmConfig::class.java)
        }
    }

    override fun fetchTodayOrders(): Observable<List<ScheduleSettings>> {
        return userRepository.token.flatMap {
            // Emits only response.data, not the whole response.
            service.getScheduleSettings(token = it).map { response ->
                response.data
            }
        }
    }

    override fun fetchOrderById(id: Long): Observable<RestaurantApi2.NextOpenTimeResponse> {
        return userRepository.token.flatMap {
            // The id is sent as its decimal string, so 42L becomes "42".
            service.getNextOpenTime(token = it, restaurantId = id.toString())
        }
    }

    override fun getOrderSummary(): Observable<OrderReport> {
        return userRepository.token.flatMap {
            service.getOrderReport(token = it)
        }
    }

    override fun fetchOrderStatus(restaurantId: Long): Observable<PartnerStatus> {
        return userRepository.token.flatMap {
            // The restaurantId goes into the userId field of MerchantListRequest.
            service.getMerchantStatus(
                token = it, param = MerchantListRequest(userId = restaurantId))
        }
    }

    override fun fetchShopDetail(restaurantId: Long): Observable<PointsInfo> {
        return userRepository.token.flatMap {
            // Same wrapping as fetchOrderStatus, but into a MerchantPropertyRequest.
            service.getMerchantPointsInfo(
                token = it, param = MerchantPropertyRequest(userId = restaurantId))
        }
    }

    override fun fetchPromotion(restaurantId: Long): Observable<RestaurantApi2.GetAgentInfoResponse> {
        return userRepository.token.flatMap {
            // The single id is wrapped in a one-element list, because RestaurantIdsRequest takes a
            // list.
            service.getStatus(
                token = it, param = RestaurantIdsRequest(arrayListOf(restaurantId)))
        }
    }

    override fun fetchTransactions(restaurantId: Long): Observable<List<DailyStats>> {
        return userRepository.token.flatMap {
            // Emits only the statistics list from the daily statistics response.
            service.getDailyStatistics(
                token = it, param = MerchantListRequest(userId = restaurantId)).map { response ->
                response.statistics
            }
        }
    }

    /**
     * The request is forwarded unchanged, unlike the Long-based methods that build their own
     * request.
     */
    override fun fetchBankAccount(param: RestaurantApi2.RestaurantIdsRequest): Observable<RestaurantApi2.RestaurantListResponse> {
        return userRepository.token.flatMap {
            service.getSettlementDetail(token = it, param = param)
        }
    }

    override fun fetchReview(restaurantId: Long): Observable<ScoreReport> {
        return userRepository.token.flatMap {
            service.getMerchantScoreReport(
                token = it, param = MerchantPropertyRequest(userId = restaurantId))
        }
    }

    override fun fetchAccountStatus(param: RestaurantApi2.SearchRequest): Observable<RestaurantApi2.RestaurantSearchResponse> {
        return userRepository.token.flatMap {
            service.searchMerchantDetail(token = it, param = param)
        }
    }

    override fun fetchReportSummary(): Observable<PrepareTimeInfo2> {
        return userRepository.token.flatMap {
            service.getPreparationTimes(token = it)
        }
    }

    override fun fetchHistory(param: RestaurantFilterRequest): Observable<MerchantStatus> {
        return userRepository.token.flatMap {
            service.getHistoryOrderReport(token = it, params = param)
        }
    }

    /**
     * The flag is passed straight through as onlineStatus.
     */
    override fun setOnlineStatus(isOnline: Boolean): Observable<Unit> {
        return userRepository.token.flatMap {
            service.setOnlineStatus(token = it, onlineStatus = isOnline)
        }
    }

    override fun saveSettings(param: RestaurantContactRequest): Observable<Unit> {
        return userRepository.token.flatMap {
            service.updateContact(token = it, param = param)
        }
    }

    override fun createOrder(param: RestaurantStatus): Observable<ErrorResponse> {
        return userRepository.token.flatMap {
            service.setVacationStatus(token = it, param = param)
        }
    }

    override fun updateStatus(restaurantId: Long, userId: Int): Observable<Unit> {
        return userRepository.token.flatMap {
            // The userId argument is sent as provinceCode.
            service.updateProvincialCode(token = it, restaurantId = restaurantId, provinceCode = userId)
        }
    }

    /**
     * clearCache runs synchronously inside the flatMap lambda before Unit is emitted. Anything it
     * throws there reaches subscribers as onError.
     */
    override fun clearCache(): Observable<Unit> {
        return userRepository.token.flatMap {
            dataCached.clearCache(it)
            Observable.just(Unit)
        }
    }
}
