/*
 * Declares the local storage operations for restaurants, orders, pinned order codes, feedback
 * lists, provinces and categorized items. Reads and several writes return RxJava Observables, so
 * nothing is delivered until a caller subscribes. The remaining writes and clears are void, so
 * they give the caller no result or completion signal to observe.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface EntityDao {

	void setFlag(long id, boolean flag);

	Observable<List<RestaurantInfo>> loadAllItems();

	Observable<RestaurantInfo> loadById(long id);

	Observable<List<String>> getPinnedAll(long id);

	Observable<List<String>> loadNamesByItems(List<OrderNumberItem> items);

	Observable<Long> insertItem(OrderDetail campaignModel);

	/**
	 * Accepts any number of codes as varargs, including none or an existing String array.
	 */
	Observable<Boolean> deleteOrders(String... codes);

	void unpinOrder(String name);

	/**
	 * Takes the user id alongside the restaurant list and emits a list of RestaurantInfo back.
	 */
	Observable<List<RestaurantInfo>> saveRestaurants(List<RestaurantInfo> keys, long userId);

	Observable<Boolean> isEmptyFlag();

	Observable<List<String>> loadNames(List<ReceiptItem> receiptItems);

	Observable<List<MerchantInfo>> getWalletRestaurants();

	Observable<Boolean> hasData();

	Observable<OrderDetail> getOrderDetails(String name);

	Observable<Boolean> saveOrderList(List<OrderDetail> items);

	Observable<List<IdAndLabel>> getFeedbackList(int type);

	void clearAll();

	void insertOrders(ArrayList<MerchantInfo> orderEntitites);

	void deleteAll();

	void insertAll(final List<ProvinceModel> wardUpsertAll);

	Observable<List<ProvinceModel>> loadLabels();

	void insertSlots(ArrayList<NamedTypedItem> slotEntities);

	void pinOrder(ReceiptItem item, long parseLong);

	Observable<MerchantInfo> getWalletRestaurant(long parseLong);

	Observable<List<ReceiptItem>> allOrders();

	Observable<List<OrderNumberItem>> loadAllGroups();

	Observable<Boolean> deleteOrderDetail(String code);

	Observable<Boolean> clearCached();

	Observable<List<NamedTypedItem>> getCategoryIssues(int categoryId);
}
