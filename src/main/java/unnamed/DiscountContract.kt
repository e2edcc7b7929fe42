package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The promotion server's discount calls. Every call takes the access token first, runs on the
 * calling thread and returns the parsed reply, or an ErrorResponse when the call failed.
 */
interface DiscountContract {
    fun fetchDiscountCode(token: String, param: ToppingParam): ErrorResponse

    fun getPromotionResult(token: String, param: PromotionRequest): ErrorResponse

    fun requestInvitation(token: String, param: InvitationRequest): ErrorResponse

    fun search(token: String, lastTime: Long): ErrorResponse

    fun getPromotionDetail(token: String, param: PromotionDetailRequest): ErrorResponse

    fun getPromotionsByIds(token: String, param: PromotionIdListRequest): ErrorResponse

    fun request(token: String, discountId: Long): ErrorResponse

    fun fetchDiscountDetail(token: String, param: SearchParam): ErrorResponse

    fun updateDiscount(token: String, param: DiscountRequest): ErrorResponse

    fun deleteDiscount(token: String, discountId: Long): ErrorResponse

    fun updatePromotionStatus(token: String, param: PromotionInfo2): ErrorResponse

    class ToppingParam(
        @SerializedName("restaurant_id")
        val restaurantId: Long)

    open class PromotionDetailRequest(
        @SerializedName("promotion_id")
        val promotionId: Long,
        @SerializedName("promotion_type")
        val promotionType: Int)

    class PromotionIdListRequest(
        @SerializedName("restaurant_id")
        val restaurantId: Long,
        @SerializedName("promotion_ids")
        val promotionIds: List<Long>) {

        @SerializedName("promotion_statuses")
        var statuses: List<Byte>? = null

        @SerializedName("from_date")
        var from: String? = null

        @SerializedName("to_date")
        var to: String? = null

        constructor(statuses: List<Byte>, from: String?, to: String?, restaurantId: Long) : this(restaurantId, emptyList()) {
            this.statuses = statuses
            this.from = from
            this.to = to
        }
    }

    class SearchParam(
        @SerializedName("restaurant_id")
        val restaurantId: Long) {

        @SerializedName("promotion_status")
        var status: Byte? = null

        @SerializedName("from_date")
        var from: String? = null

        @SerializedName("to_date")
        var to: String? = null

        constructor(status: Byte, from: String?, to: String?, restaurantId: Long) : this(restaurantId) {
            this.status = status
            this.from = from
            this.to = to
        }
    }

    /**
     * The fields of a discount to update; only those set are sent.
     */
    open class DiscountRequest {
        @SerializedName("restaurant_ids")
        private var restaurantIds: List<Long>? = null
        @SerializedName("promotion_id")
        private var promotionId: Long? = null
        @SerializedName("name")
        private var name: String? = null
        @SerializedName("note")
        private var note: String? = null
        @SerializedName("type")
        private var type: Int? = null
        @SerializedName("apply_type")
        private var applyType: Byte? = null
        @SerializedName("limit_per_order")
        private var limitPerOrder: Int? = null
        @SerializedName("total_limit")
        private var totalLimit: Int? = null
        @SerializedName("start_date")
        private var startDate: String? = null
        @SerializedName("end_date")
        private var endDate: String? = null
        @SerializedName("original_price")
        private var originalPrice: Float? = null
        @SerializedName("discount_price")
        private var discountPrice: Float? = null
        @SerializedName("time_frames")
        private var timeFrames: List<Any>? = null
        @SerializedName("spare_price")
        private var sparePrice: Float? = null
        @SerializedName("spare_quantity")
        private var spareQuantity: Float? = null
        @SerializedName("min_order_amount")
        private var minOrderAmount: Float? = null
        @SerializedName("max_discount_amount")
        private var maxDiscountAmount: Float? = null

        fun setRestaurantIds(value: List<Long>) { restaurantIds = value }
        fun setPromotionId(value: Long) { promotionId = value }
        fun setName(value: String?) { name = value }
        fun setNote(value: String?) { note = value }
        fun setType(value: Int) { type = value }
        fun setApplyType(value: Byte) { applyType = value }
        fun setLimitPerOrder(value: Int) { limitPerOrder = value }
        fun setTotalLimit(value: Int) { totalLimit = value }
        fun setStartDate(value: String?) { startDate = value }
        fun setEndDate(value: String?) { endDate = value }
        fun setOriginalPrice(value: Float) { originalPrice = value }
        fun setDiscountPrice(value: Float) { discountPrice = value }
        fun setTimeFrames(value: List<Any>) { timeFrames = value }
        fun setSparePrice(value: Float) { sparePrice = value }
        fun setSpareQuantity(value: Float) { spareQuantity = value }
        fun setMinOrderAmount(value: Float) { minOrderAmount = value }
        /** Zero or less leaves the discount uncapped (nothing is sent). */
        fun setMaxDiscountAmount(value: Float) { maxDiscountAmount = value.takeIf { it > 0 } }
    }

    class UpdateDiscountParam : DiscountRequest()

    class Restaurant(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String?)

    class DiscountResponse : ErrorResponse() {
        @SerializedName("reply")
        val discountDetail: DiscountInfo2? = null
    }

    class DiscountResult : ErrorResponse() {
        @SerializedName("reply")
        val reply: DiscountResponse? = null
    }

    open class Response : ErrorResponse() {
        @SerializedName("reply")
        val reply: ContractInfoResponse? = null
    }

    class Success : Response()

    class ContractInfoResponse {
        @SerializedName("contract_url")
        val contractUrl: String? = null

        @SerializedName("is_signed")
        val isSigned: Boolean = false

        @SerializedName("commission_rate")
        private val commissionRate: Float = 0f

        fun getCommissionRate(): Float = commissionRate
    }

    class SearchResult : ErrorResponse() {
        @SerializedName("reply")
        val data: Data? = null

        class Data {
            @SerializedName("promotions")
            val promotions: List<Promotion>? = null
        }
    }

    open class DiscountIdListResponse : ErrorResponse() {
        @SerializedName("reply")
        private val reply: PromotionInfoList? = null

        /**
         * Null when the reply is missing.
         */
        fun getPromotionInfos() = reply?.promotionInfos

        class PromotionInfoList {
            @SerializedName("promotion_infos")
            val promotionInfos: List<PromotionInfo>? = null
        }

        class PromotionInfo {
            @SerializedName("promotion_status")
            val promotionStatus: Byte = 0

            @SerializedName("promotions")
            val promotions: List<DiscountInfo2>? = null
        }
    }

    class PromotionIdResponse : DiscountIdListResponse()

    class CreateResult : ErrorResponse() {
        @SerializedName("reply")
        private val reply: Reply? = null

        /**
         * The id of the created promotion, 0 when the reply lacks it.
         */
        fun value(): Long = reply?.promotionId ?: 0L

        class Reply {
            @SerializedName("promotion_id")
            val promotionId: Long = 0L
        }
    }

    class DiscountRuleResponse : ErrorResponse() {
        @SerializedName("reply")
        val item: List<DiscountRule>? = null
    }
}

/**
 * Posts each call's param as JSON to the promotion server and parses the reply into the class the
 * call names.
 */
class DiscountContractImpl : DiscountContract {
    override fun fetchDiscountCode(token: String, param: DiscountContract.ToppingParam): ErrorResponse =
        post(HistoryResponse::class.java, "get_topping_ids", param, token)

    override fun getPromotionResult(token: String, param: PromotionRequest): ErrorResponse =
        post(DiscountContract.CreateResult::class.java, "create", param, token)

    override fun requestInvitation(token: String, param: InvitationRequest): ErrorResponse =
        post(InvitationReplyResponse::class.java, "get_invitation", param, token)

    override fun search(token: String, lastTime: Long): ErrorResponse =
        post(DiscountContract.DiscountRuleResponse::class.java, "get_discount_rules", mapOf("last_time" to lastTime), token)

    override fun getPromotionDetail(token: String, param: DiscountContract.PromotionDetailRequest): ErrorResponse =
        post(DiscountContract.DiscountResult::class.java, "get_detail", param, token)

    override fun getPromotionsByIds(token: String, param: DiscountContract.PromotionIdListRequest): ErrorResponse =
        post(DiscountContract.PromotionIdResponse::class.java, "get_by_ids", param, token)

    override fun request(token: String, discountId: Long): ErrorResponse =
        post(DiscountContract.Success::class.java, "get_contract_info", mapOf("discount_id" to discountId), token)

    override fun fetchDiscountDetail(token: String, param: DiscountContract.SearchParam): ErrorResponse =
        post(DiscountContract.SearchResult::class.java, "search", param, token)

    override fun updateDiscount(token: String, param: DiscountContract.DiscountRequest): ErrorResponse =
        post(ErrorResponse::class.java, "update", param, token)

    override fun deleteDiscount(token: String, discountId: Long): ErrorResponse =
        post(ErrorResponse::class.java, "delete", mapOf("promotion_id" to discountId), token)

    override fun updatePromotionStatus(token: String, param: PromotionInfo2): ErrorResponse =
        post(ErrorResponse::class.java, "update_status", param, token)

    private fun <T : ErrorResponse> post(replyClass: Class<T>, path: String, body: Any, token: String): ErrorResponse =
        ApiRequests2.callRequest(
            replyClass,
            ApiRequests2.buildPostRequest(String.format(Locale.US, "%s/api/promotion/%s", "https://merchant-api.example", path), JsonUtils.gson.toJson(body)),
            token
        )
}
