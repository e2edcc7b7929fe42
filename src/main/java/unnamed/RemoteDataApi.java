package unnamed;

import java.util.List;

/**
 * Every call returns its result wrapped in t77. getTotalAmount yields a single Long.
 */
public interface RemoteDataApi {
    t77<List<Promotion>> getPromotions(PlacesNearbyRequest request);

    t77<List<Object>> getSpecialItems(SearchRequest request);

    t77<List<CartItem>> getCartItems(GeoLocation cartRequest);

    t77<List<DeliveryOption>> getDeliveryOptions(PlacesRequest request);

    t77<Long> getTotalAmount(HistoryRequest request);

    t77<Summary> getSummary(SummaryRequest summaryRequest);

    t77<List<HistoryEntry>> getHistory(HistoryRequest request);
}
