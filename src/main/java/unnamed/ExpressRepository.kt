package unnamed

import io.reactivex.Observable
import java.util.ArrayList

/**
 * The express order history: the orders of a period and their counts per status.
 */
interface ExpressRepository {
    fun getOrderHistory(request: OrderHistoryRequest): Observable<ArrayList<Order>>

    fun getOrderSummary(request: OrderHistoryRequest): Observable<OrderSummary4>

    fun getBookingConfig(params: BookingTypeParams): Observable<BookingConfig>

    fun uploadParcelImages(params: UploadImageParams): Observable<Any>

    fun getOverallReport(params: ReportParams): Observable<OrderSummary3>

    fun getPickupInfo(request: PickupInfoRequest): Observable<DocumentBundle>

    fun getScheduleTimes(cityId: Int): Observable<DayItemsHolder>
}
