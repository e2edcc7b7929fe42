package unnamed;


import io.reactivex.Observable;
import java.util.List;

/**
 * Every call returns its result wrapped in Observable. getTotalAmount yields a single Long.
 */
public interface RemoteDataApi {
    Observable<List<Promotion>> getPromotions(PlacesNearbyRequest request);

    Observable<List<Object>> getSpecialItems(SearchRequest request);

    Observable<List<CartItem>> getCartItems(GeoLocation cartRequest);

    Observable<List<DeliveryOption>> getDeliveryOptions(PlacesRequest request);

    Observable<Long> getTotalAmount(HistoryRequest request);

    Observable<Summary> getSummary(SummaryRequest summaryRequest);

    Observable<List<HistoryEntry>> getHistory(HistoryRequest request);
}
