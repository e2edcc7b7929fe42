/*
 * Declares the booking operations as RxJava Observables that emit the payload types directly, such
 * as Order, DebitInfo or a Boolean, with no ErrorResponse wrapper around them. Several methods
 * take the same request classes as BookingApi, such as RetryBookingRequest, ShippingFeeRequest and
 * CancelBookingRequest. Others take request types that do not appear there.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.ArrayList;

public interface BookingRemoteSource {
    Observable<Order> retryBooking(RetryBookingRequest body);

    Observable<NameHolder> fetchSubmitOrder(SubmitOrderRequest request);

    Observable<DebitInfo> getMerchantBalance(ReferralIdHolder request);

    /**
     * The parameter is a boxed Integer, so a caller can pass null.
     */
    Observable<DayItemsHolder> fetchByInteger(Integer bookingCode);

    Observable<AvailablePaymentsResponse> getShippingFeePayments(ShippingFeeRequest request);

    Observable<OrderSummary3> fetchOverallReport(MerchantOverallReportRequest request);

    Observable<ArrayList<Order>> fetchBookingList(OrderRequest request);

    Observable<String> cancelBooking(CancelBookingRequest body);

    Observable<StatusResponse> submitFeedback(RatingRequest body);

    /**
     * Reports the outcome of the delete as a Boolean instead of a response object.
     */
    Observable<Boolean> deleteBooking(BookingReferralRequest body);

    Observable<OrderSummary4> fetchHistoryStats(OrderRequest request);

    Observable<String> fetchReturnParcelCode(ReturnParcelCodeRequest body);

    Observable<CommissionFeeConfig> getCommissionFeeConfig(CommissionFeeConfigRequest request);

    Observable<SharingContentResponse> sendSharing(SharingContentRequest body);

    Observable<ResultResponse> fetchResult(ResultRequest request);

    Observable<Boolean> uploadParcelImages(UploadParcelImagesRequest request);

    Observable<Order> fetchBookingDetail(BookingDetailRequest request);

    Observable<MerchantBookingsResponse> searchMerchantBookings(ReferralQuery query);

    Observable<Boolean> submitUserReport(UserReportRequest request);

}
