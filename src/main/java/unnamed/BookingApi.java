/*
 * Declares the booking, merchant, promotion and user HTTP endpoints as a Retrofit interface, one
 * method per call. Each method takes the request headers as a map through @HeaderMap, so the
 * caller supplies them on every call. POST calls send a typed request object or a raw JsonObject
 * as the body, and GET calls pass query parameters. Most responses are wrapped in ErrorResponse
 * with the payload type as its parameter; uploadParcelImages and deleteBooking return a plain
 * Object instead.
 */
package unnamed;

import io.reactivex.Observable;
import com.google.gson.JsonObject;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BookingApi {
    /**
     * Paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @POST("api/merchant/merchant_overall_report")
    Observable<ErrorResponse<OrderSummary3>> getMerchantOverallReport(
            @HeaderMap Map<String, String> headers,
            @Body MerchantOverallReportRequest body);

    @POST("api/booking/confirm_payment")
    Observable<ErrorResponse<Object>> confirmPayment(@HeaderMap Map<String, String> headers, @Body ConfirmPaymentRequest body);

    @POST("api/booking/cancel")
    Observable<ErrorResponse<Void>> cancelBooking(@HeaderMap Map<String, String> headers, @Body CancelBookingRequest body);

    /**
     * This call and getShippingFee take a raw JsonObject, so the caller builds every body field
     * itself instead of using a request class.
     */
    @POST("api/booking/submit")
    Observable<ErrorResponse<Object>> submitBooking(@HeaderMap Map<String, String> headers, @Body JsonObject body);

    @POST("api/booking/get_shipping_fee")
    Observable<ErrorResponse<Object>> getShippingFee(@HeaderMap Map<String, String> headers, @Body JsonObject body);

    @POST("api/booking/get_return_parcel_code")
    Observable<ErrorResponse<Object>> getReturnParcelCode(@HeaderMap Map<String, String> headers, @Body ReturnParcelCodeRequest body);

    @POST("api/booking/get_available_payments_shipping_fee")
    Observable<ErrorResponse<Object>> getAvailablePaymentsShippingFee(@HeaderMap Map<String, String> headers, @Body ShippingFeeRequest body);

    /**
     * Uses the same path as searchMerchantBookings below; this variant sends an OrderRequest and
     * leaves the payload untyped.
     */
    @POST("api/merchant/booking/search")
    Observable<ErrorResponse<Object>> searchMerchantBookingsByQuery(@HeaderMap Map<String, String> headers, @Body OrderRequest body);

    /**
     * Each map entry becomes one query parameter of the GET request.
     */
    @GET("api/booking/get_detail")
    Observable<ErrorResponse<Order>> getBookingDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    /**
     * Sends no body or query; the headers alone identify the request.
     */
    @GET("api/booking/get_active_bookings")
    Observable<ErrorResponse<Object>> getActiveBookings(@HeaderMap Map<String, String> headers);

    @POST("api/merchant/get_balance")
    Observable<ErrorResponse<Object>> getMerchantBalance(@HeaderMap Map<String, String> headers, @Body ReferralIdHolder body);

    @POST("api/booking/retry")
    Observable<ErrorResponse<Order>> retryBooking(@HeaderMap Map<String, String> headers, @Body RetryBookingRequest body);

    @POST("api/booking/feedback")
    Observable<ErrorResponse<StatusResponse>> submitFeedback(@HeaderMap Map<String, String> headers, @Body RatingRequest body);

    @GET("api/booking/sharing/get_sharing_content")
    Observable<ErrorResponse<Object>> getSharingContent(@HeaderMap Map<String, String> headers, @Query("booking_code") String query, @Query("referral_id") Long refId);

    @GET("api/booking/get_commission_fee_config_v2")
    Observable<ErrorResponse<CommissionFeeConfig>> getCommissionFeeConfig(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    /**
     * Same endpoint as searchMerchantBookingsByQuery, but it sends a ReferralQuery and parses the
     * payload into MerchantBookingsResponse.
     */
    @POST("api/merchant/booking/search")
    Observable<ErrorResponse<MerchantBookingsResponse>> searchMerchantBookings(@HeaderMap Map<String, String> headers, @Body ReferralQuery body);

    @POST("api/booking/sharing/send_sharing_content")
    Observable<ErrorResponse<Object>> sendSharingContent(@HeaderMap Map<String, String> headers, @Body SharingContentRequest body);

    /**
     * Not wrapped in ErrorResponse, so the caller receives the converted body as it is.
     */
    @POST("api/booking/upload_parcel_images")
    Observable<Object> uploadParcelImages(@HeaderMap Map<String, String> headers, @Body UploadParcelImagesRequest body);

    @POST("api/booking/user_report")
    Observable<ErrorResponse<Object>> submitUserReport(@HeaderMap Map<String, String> headers, @Body UserReportRequest body);

    /**
     * Reuses the OrderRequest body type of the merchant search call.
     */
    @POST("api/merchant/booking/history_stats")
    Observable<ErrorResponse<Object>> getBookingHistoryStats(@HeaderMap Map<String, String> headers, @Body OrderRequest body);

    /**
     * A primitive int, so city_id is sent on every call, as 0 if nothing else is given.
     */
    @GET("api/merchant/get_list_available_times")
    Observable<ErrorResponse<Object>> getAvailableTimes(@HeaderMap Map<String, String> headers, @Query("city_id") int query);

    @POST("api/booking/user_delete")
    Observable<Object> deleteBooking(@HeaderMap Map<String, String> headers, @Body BookingReferralRequest body);

    @POST("api/promotion/get_infos")
    Observable<ErrorResponse<Object>> getPromotionInfos(@HeaderMap Map<String, String> headers, @Body BookingRequest body);

    @POST("api/user/register_cod")
    Observable<ErrorResponse<Object>> registerCod(@HeaderMap Map<String, String> headers, @Body RegisterCodRequest body);
}
